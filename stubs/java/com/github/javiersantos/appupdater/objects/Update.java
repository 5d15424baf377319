// Stand-in for AppUpdater (not served by Maven Central): the latest version and its release notes.
package com.github.javiersantos.appupdater.objects;

public class Update {

    private final String latestVersion;
    private final String releaseNotes;

    public Update(String latestVersion, String releaseNotes) {
        this.latestVersion = latestVersion;
        this.releaseNotes = releaseNotes;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }
}
