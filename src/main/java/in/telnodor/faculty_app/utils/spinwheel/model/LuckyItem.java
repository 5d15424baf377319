package in.telnodor.faculty_app.utils.spinwheel.model;

/**
 * One slice of the lucky wheel: the topic it stands for, the text drawn on it and its colour.
 */
public class LuckyItem {
    public int topicId;
    public String secondaryText;
    public int color;
}
