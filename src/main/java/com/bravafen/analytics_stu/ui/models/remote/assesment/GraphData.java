/*
 * Parcelable wrapper for chart data: a list of DataItem points, a list of AxisItem labels and an
 * optional nested GraphData. writeToParcel and the CREATOR must handle the three values in the
 * same order, or reads pick up the wrong bytes.
 */
package com.bravafen.analytics_stu.ui.models.remote.assesment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GraphData implements Parcelable {
    public static final Creator<GraphData> CREATOR = new Creator<GraphData>() {
        @Override
        public GraphData createFromParcel(Parcel source) {
            GraphData result = new GraphData();
            // Read order mirrors writeToParcel: nested graph, then points, then axes. A nested
            // graph written as null comes back as null.
            result.graphData = source.readParcelable(GraphData.class.getClassLoader());
            // DataItem and AxisItem are Serializable rather than Parcelable, so writeList stores
            // each element as a serialized object and readArrayList restores it with the given
            // class loader.
            result.data = source.readArrayList(DataItem.class.getClassLoader());
            result.axis = source.readArrayList(AxisItem.class.getClassLoader());
            return result;
        }

        @Override
        public GraphData[] newArray(int size) {
            return new GraphData[size];
        }
    };
    private ArrayList<DataItem> data;
    private ArrayList<AxisItem> axis;
    private GraphData graphData;

    public void setGraphData(GraphData graphData) {
        this.graphData = graphData;
    }

    public GraphData getGraphData() {
        return graphData;
    }

    public void setData(ArrayList<DataItem> data) {
        this.data = data;
    }

    public ArrayList<DataItem> getData() {
        return data;
    }

    public void setAxis(ArrayList<AxisItem> axis) {
        this.axis = axis;
    }

    public ArrayList<AxisItem> getAxis() {
        return axis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(graphData, flags);
        dest.writeList(data);
        dest.writeList(axis);
    }

}
