/*
 * Static helpers for user messages: bottom-aligned Snackbars, text extracted from failed network
 * calls, and alert dialogs with one or three buttons. Every helper catches its own exceptions and
 * prints them, so a bad context or missing view never reaches the caller; the message helpers fall
 * back to a fixed string instead. Dialog button presses go back to the caller through the two
 * nested listener interfaces.
 */
package com.bravafen.analytics_stu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.bravafen.analytics_stu.R;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class AlertUtil {

    public static void showQuickToast(Activity activity, String message) {
        try {
            // Null or empty messages are skipped, so no blank Snackbar is shown.
            if(!TextUtils.isEmpty(message)){
                // Anchored on the window's root decor view, so it needs an Activity whose window
                // already exists.
                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(),message, Snackbar.LENGTH_SHORT);
                View snackbarView = snackbar.getView();
                // The cast assumes FrameLayout params; any other type throws and lands in the
                // catch, so nothing is shown.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                params.gravity = Gravity.BOTTOM;
                snackbarView.setLayoutParams(params);
                snackbar.show();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same steps as showQuickToast, except the Snackbar stays for Snackbar.LENGTH_LONG.
     */
    public static void showLongToast(Activity activity, String message) {
        try {
            if(!TextUtils.isEmpty(message)){
                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(),message, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                params.gravity = Gravity.BOTTOM;
                snackbarView.setLayoutParams(params);
                snackbar.show();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A Retrofit HTTP error becomes the status code, a space and the exception message, so code
     * 404 gives "404 " followed by that message. Other errors return getMessage, which may be
     * null.
     */
    public static  String getErrorMessage(Throwable error){
        if(error != null){
            try {
                if (error instanceof HttpException) {
                    HttpException httpException=((HttpException) error);
                    String errorMessage = httpException.code()
                            + " " + httpException.getMessage();
                    return errorMessage;
                }else{
                    return error.getMessage();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The same fixed fallback is used for a failure here and for a null error.
                return "Something went wrong!";
            }
        }
        return "Something went wrong!";
    }

    /**
     * Expects a JSON object with a string "message" key. A body that is not JSON, lacks the key or
     * cannot be read yields the fixed fallback. string() reads the body, so it is consumed once
     * here.
     */
    public static  String getErrorMessage(ResponseBody errorBody){
        if(errorBody != null){
            try {
                JSONObject jsonObject = new JSONObject(errorBody.string());
                return jsonObject.getString("message");
            } catch (Exception e) {
                e.printStackTrace();
                return "Something went wrong!";
            }
        }
        return "Something went wrong!";
    }

    /**
     * One OK button with no listener, so pressing it only closes the dialog. An empty or null
     * title becomes "Alert".
     */
    public static void showOkDialog(Context context, String title, String message) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(TextUtils.isEmpty(title) ? "Alert" : title)
                    .setMessage(message)
                    .setNegativeButton(android.R.string.ok, null)
                    .show();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Not cancelable, so a back press or an outside touch does not close it. OK closes it and then
     * calls the listener if one was given.
     */
    public static void showOkDialog(Context context, String title, String message, final OkButtonListener okButtonListener) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(TextUtils.isEmpty(title) ? "Alert" : title)
                    .setMessage(message)
                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(okButtonListener != null){
                                okButtonListener.onOkClicked();
                            }
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface OkButtonListener{
        void onOkClicked();
    }

    /**
     * button1 is positive, button2 negative and button3 neutral, with the neutral press reported
     * as onCloseClicked. The listener is called without a null check, so it must be non-null. An
     * empty title falls back to the app name.
     */
    public static void show3ButtonDialog(Context context, String title, String message, String button1, String button2, String button3, final ThreeButtonListener listener) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                    .setMessage(message)
                    .setNeutralButton(button3, new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onCloseClicked();
                        }
                    })
                    .setPositiveButton(button1, new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onButton1Clicked();
                        }
                    })
                    .setNegativeButton(button2, new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onButton2Clicked();
                        }
                    })
                    .show();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface ThreeButtonListener{
        void onButton1Clicked();
        void onButton2Clicked();
        void onCloseClicked();
    }

}
