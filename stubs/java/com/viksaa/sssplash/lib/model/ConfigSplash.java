// Stand-in for AwesomeSplash (not served by Maven Central): keeps the splash screen's look and animation settings.
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

/**
 * Only stores values, and nothing can read them back because there are no getters. Unlike the
 * library's class, these settings shape no splash screen.
 */
public class ConfigSplash {

    private int backgroundColor, animCircularRevealDuration, revealFlagX, revealFlagY;
    private int animLogoSplashDuration, titleTextColor, animTitleDuration;
    private Techniques animLogoSplashTechnique, animTitleTechnique;
    private String titleSplash, titleFont;
    private float titleTextSize;

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setAnimCircularRevealDuration(int duration) {
        animCircularRevealDuration = duration;
    }

    public void setRevealFlagX(int flag) {
        revealFlagX = flag;
    }

    public void setRevealFlagY(int flag) {
        revealFlagY = flag;
    }

    public void setAnimLogoSplashDuration(int duration) {
        animLogoSplashDuration = duration;
    }

    public void setAnimLogoSplashTechnique(Techniques technique) {
        animLogoSplashTechnique = technique;
    }

    public void setTitleSplash(String title) {
        titleSplash = title;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setTitleTextSize(float size) {
        titleTextSize = size;
    }

    public void setAnimTitleDuration(int duration) {
        animTitleDuration = duration;
    }

    public void setAnimTitleTechnique(Techniques technique) {
        animTitleTechnique = technique;
    }

    public void setTitleFont(String font) {
        titleFont = font;
    }
}
