package com.bravafen.analytics.ui.models.remote.assesment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Graph response holding the data points and the axis labels
 */
public class GraphData implements Parcelable {
    /**
     * A GraphData can hold another GraphData of the same type. writeToParcel puts only this nested
     * field into the parcel.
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
     * The data and axis lists are not written here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(graphData, flags);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GraphData> CREATOR = new Parcelable.Creator<GraphData>() {
        @Override
        public GraphData createFromParcel(Parcel in) {
            // The parcel contents are not read back; an empty instance is returned
            return new GraphData();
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
