/*
 * Static helpers that show brief messages and dialogs and turn request failures into display text.
 * Each method wraps its work in a try/catch that prints the stack trace and swallows the
 * exception, so a failing UI call never reaches the caller. The two getErrorMessage overloads
 * return "Something went wrong!" whenever they cannot produce a message. Callers can pass that
 * text straight to showQuickToast, showLongToast or a dialog. The dialogs report button presses
 * through the OkButtonListener and ThreeButtonListener callbacks.
 */
package com.bravafen.analytics.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bravafen.analytics.R;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class AlertUtil {


    /**
     * Shows a short Snackbar anchored on the activity's root decor view with the btn_bg_light
     * background. Null or empty text shows nothing. The layout params are recast and set so the
     * bar sits at the bottom.
     */
    public static void showQuickToast(Activity activity, String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), msg, Snackbar.LENGTH_SHORT);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.btn_bg_light));
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                params.gravity = Gravity.BOTTOM;
                snackbarView.setLayoutParams(params);
                snackbar.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as showQuickToast but uses LENGTH_LONG and keeps Snackbar's default background colour.
     */
    public static void showLongToast(Activity activity, String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().getRootView(), msg, Snackbar.LENGTH_LONG);
                View snackbarView = snackbar.getView();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                params.gravity = Gravity.BOTTOM;
                snackbarView.setLayoutParams(params);
                snackbar.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds display text from a failure. A Retrofit HttpException gives its status code, a space
     * and its message, for example a 404 gives "404 " followed by the exception message. Any other
     * throwable gives its own message, which can be null. A null throwable gives the fallback
     * text.
     */
    public static String getErrorMessage(Throwable t) {
        try {
            if (t != null) {
                if (t instanceof HttpException) {
                    HttpException err = (HttpException) t;
                    String msg = err.code() + " " + err.getMessage();
                    return msg;
                } else {
                    return t.getMessage();
                }
            } else {
                return "Something went wrong!";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "Something went wrong!";
        }
    }

    /**
     * Expects the error body to be a JSON object with a string "message" key. Reading string()
     * consumes the body, so it cannot be read again afterwards. A missing key or non-JSON text
     * throws inside the try and returns the fallback.
     */
    public static String getErrorMessage(ResponseBody errorBody) {
        try {
            if (errorBody != null) {
                JSONObject jsonObject = new JSONObject(errorBody.string());
                return jsonObject.getString("message");

            } else {
                return "Something went wrong!";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "Something went wrong!";
        }
    }

    /**
     * One-button dialog whose OK sits in the negative slot and only closes the dialog. An empty
     * title falls back to the app name resource.
     */
    public static void showOkDialog(Context context, String title, String message) {
        try {

            new AlertDialog.Builder(context)
                    .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                    .setMessage(message)
                    .setNegativeButton(android.R.string.ok, null)
                    .show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Unlike the overload above, an empty title falls back to "Alert". The dialog cannot be
     * cancelled, so it closes only through OK, and the listener fires only then. A null listener
     * is allowed.
     */
    public static void showOkDialog(Context context, String title, String message, final OkButtonListener okButtonListener) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(TextUtils.isEmpty(title) ? "Alert" : title)
                    .setMessage(message)
                    .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (okButtonListener != null)
                                okButtonListener.onOkClicked();
                        }
                    })
                    .setCancelable(false)
                    .show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public interface OkButtonListener {
        void onOkClicked();
    }

    public interface ThreeButtonListener {
        void onButton1Clicked();

        void onButton2Clicked();

        void onCloseClicked();
    }

    /**
     * Maps the three buttons to their callbacks: button1 is the positive slot, button2 the
     * negative and close the neutral, each forwarding to listener.
     */
    public static void show3ButtonDialog(Context context, String title, String message, String button1Txt, String button2Txt, String closeTxt, final ThreeButtonListener listener) {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                    .setMessage(message)
                    .setNeutralButton(closeTxt, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onCloseClicked();
                        }
                    })
                    .setPositiveButton(button1Txt, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onButton1Clicked();
                        }
                    })
                    .setNegativeButton(button2Txt, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onButton2Clicked();
                        }
                    })
                    .show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
