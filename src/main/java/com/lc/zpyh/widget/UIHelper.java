/*
 * Static helpers that build a fragment from its class name and arguments and put it into a
 * container view of a FragmentActivity, either next to what is already there or in its place, and
 * that start an activity by class from any Context.
 */
package com.lc.zpyh.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class UIHelper {


    public static void addFragment(FragmentActivity activity, int rootId, String name, Bundle args) {
        // Fragment.instantiate creates the fragment by reflection from its class name and attaches
        // args, so the named class needs a public no-argument constructor.
        Fragment f = Fragment.instantiate(activity, name, args);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using add keeps any fragment already in rootId, so calling this twice stacks two
        // fragments in one container.
        transaction.add(rootId, f);

        // Loades new fragment
        transaction.commit();
    }

    public static void replaceFragment(FragmentActivity activity, int rootId, String name, Bundle args) {
        Fragment f = Fragment.instantiate(activity, name, args);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace removes every fragment added to rootId before adding the new one; like
        // addFragment, no back stack entry is made, so Back does not undo it.
        transaction.replace(rootId, f);
        // Loades new fragment
        transaction.commit();
    }
    public static void startActivity(Context context, Class<?> target){
        // Fails fast with a NullPointerException before the explicit Intent is built.
        checkNotNull(target);
        Intent intent = new Intent(context, target);
        context.startActivity(intent);
    }
    private static void checkNotNull(Object target) {
        if (target == null) {
            throw new NullPointerException("target should not null!");
        }
    }

    public static void startMenuInfoActivity(Context context, String uid) {
    }

    public static void startPhotoDrawee(Context context, String photoPaths) {
    }

    public static void startLocationMap(Context context, String latitude, String longitude) {

    }

    public static void resetSprfMain(Context context) {
    }

    public static void choiceExitProgress(Context context, int i) {
    }

    public static void startVisit(Context context, String name, String teamName) {
    }
}
