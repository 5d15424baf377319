/*
 * Carries a ContentItem across an Android Parcel by writing and reading its fields by name through
 * Parceler's InjectionUtil, so ContentItem's private fields need no accessors. writeToParcel and
 * CREATOR are the platform entry points. Each one starts a fresh IdentityCollection and hands off
 * to the static write or read, which share that map so each object is emitted once and repeated
 * references come back as one instance. read must consume values in exactly the order that write
 * emits them.
 */
package in.telnodor.faculty_app.model.unitResponse;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContentItem$$Parcelable implements Parcelable, ParcelWrapper<ContentItem> {
   /**
    * Rebuilds the wrapper on the receiving side. The IdentityCollection is new for each parcel, so
    * identity keys only match within one parcel.
    */
   public static final Creator<ContentItem$$Parcelable> CREATOR = new Creator<ContentItem$$Parcelable>() {
      public ContentItem$$Parcelable createFromParcel(Parcel parcel) {
         return new ContentItem$$Parcelable(ContentItem$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public ContentItem$$Parcelable[] newArray(int size) {
         return new ContentItem$$Parcelable[size];
      }
   };
   private ContentItem contentItem$$0;

   public ContentItem$$Parcelable(ContentItem item) {
      this.contentItem$$0 = item;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.contentItem$$0, parcel, flags, new IdentityCollection());
   }

   public static void write(ContentItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey returns -1 for an object not yet written to this parcel, and any other value means
      // it was already emitted. For example, a ContentItem referenced twice writes its key plus
      // thirteen values the first time and only the key the second time.
      int key = identityMap.getKey(item);
      if (key != -1) {
         parcel.writeInt(key);
      } else {
         // put assigns the key that read later looks up. The fields follow in a fixed order, and
         // adding, removing or reordering any line here needs the same change in read.
         parcel.writeInt(identityMap.put(item));
         // Written with writeParcelable, so TopicDetails goes through its own Parcelable code and
         // comes back through readParcelable below.
         parcel.writeParcelable(InjectionUtil.getField(TopicDetails.class, ContentItem.class, item, "topic_details"), flags);
         parcel.writeInt(InjectionUtil.getField(int.class, ContentItem.class, item, "level").intValue());
         parcel.writeInt(InjectionUtil.getField(int.class, ContentItem.class, item, "bookmarked").intValue());
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "source"));
         parcel.writeInt(InjectionUtil.getField(int.class, ContentItem.class, item, "materialId").intValue());
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "type"));
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "title"));
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "faculty_content"));
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "display_type"));
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "topicId"));
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "fileUrl"));
         parcel.writeInt(InjectionUtil.getField(int.class, ContentItem.class, item, "readtime").intValue());
         parcel.writeString(InjectionUtil.getField(String.class, ContentItem.class, item, "thumbUrl"));
      }
   }

   /**
    * No file descriptors are written, so the content flags are 0.
    */
   public int describeContents() {
      return 0;
   }

   public ContentItem getParcel() {
      return this.contentItem$$0;
   }

   public static ContentItem read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A known key is either a finished object, which is returned as the same instance, or a
      // reserved slot whose object is still being built. The reserved case means a reference cycle
      // reached an object before its fields were read.
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (ContentItem)identityMap.get(identity);
         }
      } else {
         // The item is stored under a reservation before any field is read, so nested reads see it
         // as in progress. After all thirteen fields are set, it is stored again under the
         // identity key that write emitted.
         int reservation = identityMap.reserve();
         ContentItem item = new ContentItem();
         identityMap.put(reservation, item);
         InjectionUtil.setField(ContentItem.class, item, "topic_details", parcel.readParcelable(ContentItem$$Parcelable.class.getClassLoader()));
         InjectionUtil.setField(ContentItem.class, item, "level", parcel.readInt());
         InjectionUtil.setField(ContentItem.class, item, "bookmarked", parcel.readInt());
         InjectionUtil.setField(ContentItem.class, item, "source", parcel.readString());
         InjectionUtil.setField(ContentItem.class, item, "materialId", parcel.readInt());
         InjectionUtil.setField(ContentItem.class, item, "type", parcel.readString());
         InjectionUtil.setField(ContentItem.class, item, "title", parcel.readString());
         InjectionUtil.setField(ContentItem.class, item, "faculty_content", parcel.readString());
         InjectionUtil.setField(ContentItem.class, item, "display_type", parcel.readString());
         InjectionUtil.setField(ContentItem.class, item, "topicId", parcel.readString());
         InjectionUtil.setField(ContentItem.class, item, "fileUrl", parcel.readString());
         InjectionUtil.setField(ContentItem.class, item, "readtime", parcel.readInt());
         InjectionUtil.setField(ContentItem.class, item, "thumbUrl", parcel.readString());
         identityMap.put(identity, item);
         return item;
      }
   }
}
