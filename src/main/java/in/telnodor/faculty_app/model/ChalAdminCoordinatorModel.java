/*
 * Gson-mapped record of a coordinator's ID and name plus the department's ID and name, also passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share one
 * order: departmentId, departmentName, name, id.
 */
package in.telnodor.faculty_app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChalAdminCoordinatorModel  implements Parcelable {

    @SerializedName("department_id")
    private int departmentId;

    @SerializedName("department_name")
    private String departmentName;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Prints each field under its JSON key, labelled with the class name.
     */
    @Override
    public String toString() {
        return
                "ChalAdminCoordinatorModel{" +
                        "department_id = '" + departmentId + '\'' +
                        ",department_name = '" + departmentName + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    /**
     * Reads in the write order because Parcel values carry no names; swapping the two int reads
     * would silently exchange departmentId and id. As the only constructor, it leaves no
     * no-argument constructor for Gson to call.
     */
    protected ChalAdminCoordinatorModel(Parcel in) {
        departmentId = in.readInt();
        departmentName = in.readString();
        name = in.readString();
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(departmentId);
        dest.writeString(departmentName);
        dest.writeString(name);
        dest.writeInt(id);
    }

    /**
     * Looked up by name when Android unparcels this type; both methods delegate directly.
     */
    public static final Creator<ChalAdminCoordinatorModel> CREATOR = new Creator<ChalAdminCoordinatorModel>() {
        @Override
        public ChalAdminCoordinatorModel createFromParcel(Parcel in) {
            return new ChalAdminCoordinatorModel(in);
        }

        @Override
        public ChalAdminCoordinatorModel[] newArray(int size) {
            return new ChalAdminCoordinatorModel[size];
        }
    };
}
