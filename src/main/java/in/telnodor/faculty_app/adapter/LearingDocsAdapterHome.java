/*
 * Shows learning-content items (documents, slides, videos, links) as RecyclerView rows and opens
 * the matching viewer screen when a row is tapped. onBindViewHolder works out each row's file
 * name, extension, icon and which controls show from its ContentItem. The view holder's click
 * handlers read the same list through getAdapterPosition. They start an edit screen, send
 * bookmark, unbookmark and report taps to a TextSelectionListner as action codes 1, 2 and 3, or
 * route the item through loadDocumentMain. loadDocument puts an options dialog in front of
 * loadDocumentMain for items whose topic id is numeric. Unless setFromViewAll(true) is called, at
 * most seven rows are shown.
 */
package in.telnodor.faculty_app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.CreateLearningContentActivity;
import in.telnodor.faculty_app.activity.DocumentsActivity;
import in.telnodor.faculty_app.activity.PDFViewrScreenActivity;
import in.telnodor.faculty_app.activity.VideoPlayerActivity;
import in.telnodor.faculty_app.activity.YoutubeVideoPlayerActivity;
import in.telnodor.faculty_app.fragment.ShowVideoFragment;
import in.telnodor.faculty_app.interfaces.TextSelectionListner;
import in.telnodor.faculty_app.interfaces.TopicSelectionListner;
import in.telnodor.faculty_app.model.unitResponse.ContentItem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LearingDocsAdapterHome extends RecyclerView.Adapter<LearingDocsAdapterHome.MenuSubmenuViewHolder> {

    private static final String TAG = LearingDocsAdapterHome.class.getSimpleName();
    private List<ContentItem> lsData;
    private Context context;
    private Object data;
    /**
     * Passed unchanged to the YouTube player as the "FROM" extra.
     */
    private int from;
    /**
     * Set only through the refreshData overloads that take ids; unit_id is read when an edit
     * screen is started.
     */
    private String unit_id, sub_id, userId;
    /**
     * When set, taps on a row's icon, title or subtitle go to onTopicSelected instead of opening a
     * viewer.
     */
    private TopicSelectionListner listner;
    /**
     * Called from the options dialog's display-type choice; while it is null, that choice only
     * closes the dialog.
     */
    private onLCUpdateListener lcUpdateListener;
    /**
     * Receives bookmark (1), unbookmark (2) and report (3) taps; only the five-argument
     * constructor sets it, so with the other constructor those taps only log or do nothing.
     */
    private TextSelectionListner textlistner;
    /**
     * Holds the most recent options dialog so that its own button handlers can dismiss it.
     */
    Dialog dialog;
    boolean fromViewAll;
    final String youTubeUrlRegEx = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/";
    /**
     * Tried in order on the stripped link, and group 1 of the first pattern that finds a match is
     * the id; the last pattern is anchored at the start and takes the leading run of letters,
     * digits, '_' and '-', which may be empty.
     */
    final String[] videoIdRegex = {"\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9_\\-]*)"};


    /**
     * Leaves textlistner null, so bookmark, unbookmark and report taps do nothing beyond logging.
     */
    public LearingDocsAdapterHome(Context context, List<ContentItem> list, Object data, int from) {
        this.context = context;
        this.lsData = list;
        this.data = data;
        this.from = from;
    }


    public void setLcUpdateListener(onLCUpdateListener lcUpdateListener) {
        this.lcUpdateListener = lcUpdateListener;
    }

    public LearingDocsAdapterHome(Context context, List<ContentItem> list, Object data, int from, TextSelectionListner textsel) {
        this.context = context;
        this.lsData = list;
        this.data = data;
        this.from = from;
        this.textlistner = textsel;

    }

    /**
     * Lifts the seven-row cap in getItemCount; this setter does not notify, so the change shows
     * only after the next notifyDataSetChanged.
     */
    public void setFromViewAll(boolean fromViewAll) {
        this.fromViewAll = fromViewAll;
    }

    /**
     * Replaces the list reference and rebinds all rows; ids stored by earlier calls are kept.
     */
    public void refreshData(List<ContentItem> data) {
        this.lsData = data;

        notifyDataSetChanged();

    }

    /**
     * The ids are read only by click handlers, so setting them after notifyDataSetChanged still
     * gives later taps the new values.
     */
    public void refreshData(List<ContentItem> data, String sbujecId, String unitId, String usrId) {
        this.lsData = data;

        notifyDataSetChanged();
        this.sub_id = sbujecId;
        this.unit_id = unitId;
        this.userId = usrId;
    }

    public void refreshData(List<ContentItem> data, String sbujecId, String unitId) {
        this.lsData = data;
        this.sub_id = sbujecId;
        this.unit_id = unitId;
        notifyDataSetChanged();
    }

    @Override
    public MenuSubmenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_doc_item, parent, false);

        return new MenuSubmenuViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MenuSubmenuViewHolder holder, int position) {
        final ContentItem data = lsData.get(position);


        String title = TextUtils.isEmpty(data.getFileUrl()) ? data.getTitle() : data.getFileUrl();
        int index = title.lastIndexOf("/");
        String tittle_item = title.substring(index + 1, title.length());
        String extension = title.substring(title.lastIndexOf(".") + 1, title.length());
        String summery = data.getFaculty_content();
        String level = data.getLevel() + "";
        String ElapsedTime = data.getReadtime() + "";
        String mIsbookmark = data.getBookmarked() + "";
        String topicId = data.getTopicId();
        // A topic id that parses as an int shows the verified badge and the edit button; a null,
        // empty, non-digit or out-of-range id throws, which hides both.
        boolean isNumeric = true;
        try {
            int val = Integer.parseInt(topicId);
        } catch (Exception e) {
            isNumeric = false;
        }
        if (isNumeric) {
            holder.viewVerified.setVisibility(View.VISIBLE);
            holder.btnEdit.setVisibility(View.VISIBLE);
        } else {
            holder.viewVerified.setVisibility(View.GONE);
            holder.btnEdit.setVisibility(View.GONE);
        }
        // Public items never show the edit button, even when the topic id is numeric.
        if (data.getDisplay_type().equalsIgnoreCase("public")) {
            holder.btnEdit.setVisibility(View.GONE);
        }

        // Both bookmark icons are hidden and the report icon is shown on every bind, whatever the
        // item's bookmark value.
        holder.iv_bookmark.setVisibility(View.GONE);
        holder.iv_unbookmark.setVisibility(View.GONE);

        holder.iv_report.setVisibility(View.VISIBLE);
        holder.tv_reading_Time.setVisibility(View.VISIBLE);
        holder.tv_reading_Time.setText("0");


        holder.tv_level.setVisibility(View.VISIBLE);
        // A non-empty title wins; otherwise the last path segment of the URL or title is shown.
        holder.tv_tittle.setText(!TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : tittle_item);

        holder.tv_subtittle.setText(data.getSource() == null ? " " : data.getSource());
        holder.tv_subtittle.setVisibility(View.VISIBLE);

        if ("doc".equalsIgnoreCase(extension) || "docs".equalsIgnoreCase(extension)) {
            holder.iv_image.setImageResource(R.drawable.ic_lp_doc_1);
        } else if ("ppt".equalsIgnoreCase(extension) || "pptx".equalsIgnoreCase(extension)) {
            holder.iv_image.setImageResource(R.drawable.ic_lp_ppt_1);
        } else if ("mp4".equalsIgnoreCase(extension) || "video".equalsIgnoreCase(extension) || title.contains("youtube")) {
            holder.iv_image.setImageResource(R.drawable.ic_lp_video_1);
        } else if ("url".equalsIgnoreCase(data.getType())) {
            holder.iv_image.setImageResource(R.drawable.ic_lp_url_1);
        } else {
            holder.iv_image.setImageResource(R.drawable.ic_lp_doc_1);
        }

    }

    /**
     * Finds its views once and installs every click handler at creation; each handler looks up the
     * item with getAdapterPosition at tap time, so the handlers still fit after the holder is
     * rebound to another row.
     */
    public class MenuSubmenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_bookmark, tv_report;
        TextView tv_tittle, tv_reading_Time, tv_level, tv_subtittle;
        ImageView iv_image, iv_unbookmark, iv_bookmark, iv_report;
        public RelativeLayout viewBackground, viewForeground, viewVerified;
        LinearLayout llLayout;
        View btnEdit;
        RelativeLayout rel_bookmark, rel_report;

        public MenuSubmenuViewHolder(View itemView) {
            super(itemView);
            btnEdit = itemView.findViewById(R.id.btnEditNew);
            iv_unbookmark = itemView.findViewById(R.id.iv_unbookmark);
            iv_bookmark = itemView.findViewById(R.id.iv_bookmark);
            iv_report = itemView.findViewById(R.id.iv_report);
            tv_report = itemView.findViewById(R.id.tv_report);
            tv_bookmark = itemView.findViewById(R.id.tv_bookmark);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_tittle = itemView.findViewById(R.id.tv_tittle);
            tv_reading_Time = itemView.findViewById(R.id.reading_Time);
            tv_level = itemView.findViewById(R.id.levelTv);
            tv_subtittle = itemView.findViewById(R.id.tv_subtittle);
            llLayout = itemView.findViewById(R.id.llLayout);
            viewForeground = itemView.findViewById(R.id.view_foreground);
            viewVerified = itemView.findViewById(R.id.lay_verified);
            rel_report = itemView.findViewById(R.id.rel_report);
            rel_bookmark = itemView.findViewById(R.id.rel_bookmark);

            // Each of these handlers passes the item, an action code and its adapter position to
            // onTextSelected: 2 for unbookmark, 1 for bookmark, 3 for report.
            iv_unbookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (textlistner != null) {
                        textlistner.onTextSelected(lsData.get(getAdapterPosition()), 2, getAdapterPosition());
                    }
                }
            });
            iv_bookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (textlistner != null) {

                        int isBool = 1;
                        Log.d(TAG, "onBindViewHolder: onTextSelected 1 bkmk=" + isBool);
                        textlistner.onTextSelected(lsData.get(getAdapterPosition()), 1, getAdapterPosition());
                    } else {
                        Log.d(TAG, "onBindViewHolder: onTextSelected listener null");
                    }

                }
            });
            iv_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (textlistner != null) {
                        Log.d(TAG, "onBindViewHolder: onTextSelected 3 ");

                        textlistner.onTextSelected(lsData.get(getAdapterPosition()), 3, getAdapterPosition());

                    } else {
                        Log.d(TAG, "onBindViewHolder: onTextSelected listener null");
                    }

                }
            });
            // Taps on the icon, title and subtitle all go to this holder's onClick.
            iv_image.setOnClickListener(this);
            tv_tittle.setOnClickListener(this);
            tv_subtittle.setOnClickListener(this);
            // Starts the editor with request code 110 so the host Activity's onActivityResult can
            // react, which requires the context to be an Activity for the cast to succeed; the url
            // extra follows the same file-URL-else-title rule as the row.
            btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String url = TextUtils.isEmpty(lsData.get(getAdapterPosition()).getFileUrl()) ? lsData.get(getAdapterPosition()).getTitle() : lsData.get(getAdapterPosition()).getFileUrl();
                    Intent intent = new Intent(context, CreateLearningContentActivity.class);
                    intent.putExtra("unit_id", unit_id);
                    intent.putExtra("id", lsData.get(getAdapterPosition()).getMaterialId());
                    intent.putExtra("title", lsData.get(getAdapterPosition()).getTitle());
                    intent.putExtra("type", lsData.get(getAdapterPosition()).getType());
                    intent.putExtra("topic_details", lsData.get(getAdapterPosition()).getTopic_details());
                    intent.putExtra("url", url);
                    ((Activity) context).startActivityForResult(intent, 110);
                }
            });
        }

        @Override
        public void onClick(View view) {
            if (textlistner != null) {
                Log.d(TAG, "onBindViewHolder: llLayout not nujll ");
            }
            Log.d(TAG, "onBindViewHolder: llLayout 1");

            if (listner != null) {
                Log.d(TAG, "onBindViewHolder: llLayout 2");
                listner.onTopicSelected(lsData.get(getAdapterPosition()));
            } else {
                Log.d(TAG, "onBindViewHolder: llLayout 3");
                String url = TextUtils.isEmpty(lsData.get(getAdapterPosition()).getFileUrl()) ? lsData.get(getAdapterPosition()).getTitle() : lsData.get(getAdapterPosition()).getFileUrl();
                loadDocumentMain(url, lsData.get(getAdapterPosition()).getTitle());
            }
        }
    }


    @Override
    public int getItemCount() {
        if (lsData == null) {
            return 0;
        } else {
            int count = lsData.size();
            return fromViewAll ? count : Math.min(count, 7);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The context must be a BaseActivity, whose support fragment manager shows the video dialog
     * built from the link.
     */
    public void showDialogToChoose(String mLink) {
        FragmentManager fm = ((BaseActivity) (context)).getSupportFragmentManager();
        ShowVideoFragment videoDialogFragment = ShowVideoFragment.newInstance(mLink);
        videoDialogFragment.show(fm, "Dialog");
    }


    /**
     * Items with a numeric topic id get an options dialog first: edit, change display type, view
     * or cancel. Other items open at once. Exceptions are printed and swallowed.
     */
    public void loadDocument(ContentItem contentItem, String url, String title) {
        // Uses the same numeric topic-id test as onBindViewHolder.
        boolean isNumeric = true;
        try {
            int val = Integer.parseInt(contentItem.getTopicId());
        } catch (Exception e) {
            isNumeric = false;
        }
        try {
            if (isNumeric) {
                // Kept in the field so the handlers below dismiss this dialog; the transparent
                // window background lets the layout's own shape show.
                dialog = new Dialog(context, R.style.ThemeDialogCustom1);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_lc_options);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                // Unlike the row's edit button, this starts the editor without a request code and
                // without the topic_details extra.
                dialog.findViewById(R.id.tvEdit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                            Intent intent = new Intent(context, CreateLearningContentActivity.class);
                            intent.putExtra("unit_id", unit_id);
                            intent.putExtra("id", contentItem.getMaterialId());
                            intent.putExtra("title", contentItem.getTitle());
                            intent.putExtra("type", contentItem.getType());
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Hands the item to the display-type listener after closing the dialog.
                dialog.findViewById(R.id.tvEditDisplay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                            if (lcUpdateListener != null) {
                                lcUpdateListener.onLCDisplayTypeUpdate(contentItem);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Takes the same route that items without a numeric topic id take at once.
                dialog.findViewById(R.id.tvView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            dialog.dismiss();
                            loadDocumentMain(url, title);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                dialog.show();
            } else {
                loadDocumentMain(url, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A URL containing "youtube" goes to the YouTube player. Other URLs are routed by extension:
     * mp4 to the video player, pdf to the PDF viewer, anything else to the documents screen. A
     * youtu.be link has no "youtube" substring, so it is routed by extension.
     */
    private void loadDocumentMain(String url, String title) {
        Intent intent;
        String extension = url.substring(url.lastIndexOf(".") + 1, url.length());
        if (url.contains("youtube")) {
            intent = new Intent(context, YoutubeVideoPlayerActivity.class);
            intent.putExtra("title", title);

            // Only the YouTube route carries FROM; the title put above is put again below with the
            // same value.
            intent.putExtra("FROM", from);
        } else {
            intent = new Intent(context, extension.equalsIgnoreCase("mp4") ? VideoPlayerActivity.class : extension.equalsIgnoreCase("pdf") ? PDFViewrScreenActivity.class : DocumentsActivity.class);
        }
        intent.putExtra("title", title);
        intent.putExtra("URL", url);
        context.startActivity(intent);

    }

    public String extractVideoIdFromUrl(String url) {
        url = youTubeLinkWithoutProtocolAndDomain(url);
        for (String regex : videoIdRegex) {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }

    /**
     * String.replace removes every occurrence of the matched prefix text, not only the leading
     * one; a link whose prefix does not match comes back unchanged.
     */
    private String youTubeLinkWithoutProtocolAndDomain(String url) {
        Pattern compiledPattern = Pattern.compile(youTubeUrlRegEx);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            return url.replace(matcher.group(), "");
        }
        return url;
    }

    /**
     * Implemented by the host to change an item's display type when that option is picked in the
     * options dialog.
     */
    public interface onLCUpdateListener {
        void onLCDisplayTypeUpdate(ContentItem item);
    }

}
