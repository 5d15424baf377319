/*
 * Shows a JSONArray of shared items as ViewPager pages, each with an image, an optional HTML
 * description, and edit and delete icons. instantiateItem builds each page, stores the data it
 * needs in view tags and attaches listeners that read those tags back. Tapping the image opens its
 * URL through AttachmentActivity.openAttachmentFile, edit sends a reparsed JSONObject to
 * onEditClicked, and delete sends the id string to onDeleteClicked. isViewFromObject and
 * destroyItem cast the page to LinearLayout, so the inflated layout's root has to be one.
 */
package in.telnodor.faculty_app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import lannezo.bravafen.com.R;

import com.squareup.picasso.Picasso;

import in.telnodor.faculty_app.activity.AttachmentActivity;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileShareDataPagerAdapter extends PagerAdapter {

    public interface ClickActionListener{
        void onEditClicked(JSONObject jsonObject);
        void onDeleteClicked(String imageID);
    }

    Context context;
    JSONArray jsonArray;
    ClickActionListener clickActionListener;

    public ProfileShareDataPagerAdapter(Context context, JSONArray jsonArray, ClickActionListener clickActionListener) {
        this.context = context;
        this.jsonArray = jsonArray;
        this.clickActionListener = clickActionListener;
    }

    @Override
    public int getCount() {
        // The array is held by reference, and the page count is read from its current length at
        // each call.
        return jsonArray.length();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.profile_act_share_vp_item, container, false);
            // An entry that is not a JSON object yields null, and the page is still built, with an
            // empty id, description and image URL.
            JSONObject jsonObject = jsonArray.optJSONObject(position);

            String desiredID = "";
            String desiredDescription = "";
            String desiredImageUrl = "";
            if(jsonObject != null){
                desiredID = jsonObject.optString("id");
                desiredDescription = jsonObject.optString("description");
                desiredImageUrl = jsonObject.optString("image_url");
            }

            TextView tvDescription = itemView.findViewById(R.id.tv_profile_share);
            ImageView imageView = itemView.findViewById(R.id.iv_profile_share);
            ImageView ivEdit = itemView.findViewById(R.id.iv_edit_profile_share);
            ImageView ivDelete = itemView.findViewById(R.id.iv_delete_profile_share);

            Picasso.with(context).load(desiredImageUrl).placeholder(R.drawable.ic_default).error(R.drawable.ic_default).into(imageView);

            if (desiredDescription.isEmpty()) {
                tvDescription.setVisibility(View.GONE);
            } else {
                tvDescription.setVisibility(View.VISIBLE);

                // replace removes every occurrence, not just the outer tags; "<p>a</p><p>b</p>"
                // ends up as "ab" after both steps.
                if (desiredDescription.startsWith("<p>")) {
                    desiredDescription = desiredDescription.replace("<p>", "");
                }

                if (desiredDescription.endsWith("</p>")) {
                    desiredDescription = desiredDescription.replace("</p>", "");
                }

                tvDescription.setText(Html.fromHtml(desiredDescription));
            }

            imageView.setTag(desiredImageUrl);
            // The edit tag holds the JSONObject, or null when the entry was missing. The listener
            // skips a null tag and rebuilds the object from its string form, so the callback gets
            // a new JSONObject.
            ivEdit.setTag(jsonObject);
            // The delete tag is the id string, which is "" when the entry was not an object.
            ivDelete.setTag(desiredID);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Any exception thrown while opening the attachment is caught and printed.
                        String desiredImageUrl = view.getTag().toString();
                        AttachmentActivity.openAttachmentFile(context, desiredImageUrl);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickActionListener!=null && view.getTag()!=null) {
                        try {
                            JSONObject jsonObject = new JSONObject(view.getTag().toString());
                            clickActionListener.onEditClicked(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(clickActionListener!=null) {
                        clickActionListener.onDeleteClicked(view.getTag().toString());
                    }
                }
            });

            // A PagerAdapter must add the page to the container itself before returning it as the
            // page key.
            Objects.requireNonNull(container).addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this position.
        container.removeView((LinearLayout)object);
    }

}
