package com.bravafen.analytics.ui.models.remote.assesment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Graph response holding the data points and the axis labels
 */
public class GraphData implements Parcelable {
    /**
     * A GraphData can hold another GraphData of the same type. writeToParcel puts this nested
     * field into the parcel along with the data and axis lists.
     */
    private GraphData graphData;

    public void setGraphData(GraphData graphData){
        this.graphData = graphData;
    }
    public GraphData getGraphData(){
        return this.graphData;
    }
    private ArrayList<DataItem> data;

    public void setData(ArrayList<DataItem> data){
        this.data = data;
    }
    public ArrayList<DataItem> getData(){
        return this.data;
    }
    private ArrayList<AxisItem> axis;

    public void setAxis(ArrayList<AxisItem> axis){
        this.axis = axis;
    }
    public ArrayList<AxisItem> getAxis(){
        return this.axis;
    }

    /**
     * The nested graph, then the data and axis lists, are written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(graphData, flags);
        dest.writeList(data);
        dest.writeList(axis);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GraphData> CREATOR = new Parcelable.Creator<GraphData>() {
        @Override
        public GraphData createFromParcel(Parcel in) {
            // The parcel contents are read back in the order they were written
            GraphData result = new GraphData();
            result.graphData = in.readParcelable(GraphData.class.getClassLoader());
            result.data = in.readArrayList(DataItem.class.getClassLoader());
            result.axis = in.readArrayList(AxisItem.class.getClassLoader());
            return result;
        }

        // Parcel uses this to size typed arrays. Entries start null.
        @Override
        public GraphData[] newArray(int size) {
            return new GraphData[size];
        }
    };

    /**
     * Nothing in this parcel is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
