/*
 * Holds a list of subject records. Each record has an id, a name, counts of documents, videos and
 * presentations, an icon, a colour string, a faculty name and an understanding level, all reached
 * through getters and setters.
 */
package in.telnodor.faculty_app.model.unitResponse;

import java.util.ArrayList;

public class HomeMockPOJO {

    /**
     * Starts as an empty list rather than null, so code inside the class can add to it without a
     * null check.
     */
    private ArrayList<Subjects> subjectList = new ArrayList<>();

    /**
     * This is a non-static inner class, so each Subjects instance belongs to an enclosing
     * HomeMockPOJO and must be created through an outer instance. Its fields start at 0 or null
     * until they are set.
     */
    class Subjects {

        private int id;
        private String name;
        private int docs_count;
        private int videos_count;
        private int presentation_count;
        private String icon;
        /**
         * The field and its accessors keep the spelling color_dode, and any code that looks them
         * up by name must use it as written.
         */
        private String color_dode;
        private String fac_name;
        private int understanding_level;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getDocs_count() {
            return docs_count;
        }

        public void setDocs_count(int docs_count) {
            this.docs_count = docs_count;
        }

        public int getVideos_count() {
            return videos_count;
        }

        public void setVideos_count(int videos_count) {
            this.videos_count = videos_count;
        }

        public int getPresentation_count() {
            return presentation_count;
        }

        public void setPresentation_count(int presentation_count) {
            this.presentation_count = presentation_count;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getColor_dode() {
            return color_dode;
        }

        public void setColor_dode(String color_dode) {
            this.color_dode = color_dode;
        }

        public String getFac_name() {
            return fac_name;
        }

        public void setFac_name(String fac_name) {
            this.fac_name = fac_name;
        }

        public int getUnderstanding_level() {
            return understanding_level;
        }

        public void setUnderstanding_level(int understanding_level) {
            this.understanding_level = understanding_level;
        }
    }
}
