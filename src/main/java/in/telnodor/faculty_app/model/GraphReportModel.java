/*
 * Immutable data point of a long time value, a float amount and a caption, all fixed by the
 * constructor with no setters.
 */
package in.telnodor.faculty_app.model;

public class GraphReportModel {
    private long dateMS;
    private float sales;
    private String caption;

    public long getDateMS() {
        return dateMS;
    }

    public float getSales() {
        return sales;
    }

    public String getCaption() {
        return caption;
    }

    public GraphReportModel(long dateMS, float sales, String caption) {
        this.dateMS = dateMS;
        this.sales = sales;
        this.caption = caption;
    }
}
