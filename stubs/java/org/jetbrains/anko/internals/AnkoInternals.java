// Stand-in for Anko's AnkoInternals (org.jetbrains.anko), which the registry does not serve.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {

    private AnkoInternals() {
    }

    /**
     * Starts the activity with each pair put in the Intent as an extra.
     */
    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity,
                                             Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> param : params) {
            putExtra(intent, param.getFirst(), param.getSecond());
        }
        ctx.startActivity(intent);
    }

    /**
     * Puts value under name with the Intent overload of its type; an unknown type is an
     * IllegalArgumentException.
     */
    private static void putExtra(Intent intent, String name, Object value) {
        if (value == null) {
            intent.putExtra(name, (Serializable) null);
        } else if (value instanceof String) {
            intent.putExtra(name, (String) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(name, (CharSequence) value);
        } else if (value instanceof Integer) {
            intent.putExtra(name, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(name, (long) (Long) value);
        } else if (value instanceof Short) {
            intent.putExtra(name, (short) (Short) value);
        } else if (value instanceof Byte) {
            intent.putExtra(name, (byte) (Byte) value);
        } else if (value instanceof Character) {
            intent.putExtra(name, (char) (Character) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(name, (boolean) (Boolean) value);
        } else if (value instanceof Float) {
            intent.putExtra(name, (float) (Float) value);
        } else if (value instanceof Double) {
            intent.putExtra(name, (double) (Double) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(name, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(name, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(name, (Serializable) value);
        } else {
            // An unsupported value type throws IllegalArgumentException in this stub, unlike Anko,
            // which throws its own AnkoException with the same message. Anko also has array
            // branches, while here any array goes through the Serializable overload.
            throw new IllegalArgumentException("Intent extra " + name + " has wrong type "
                    + value.getClass().getName());
        }
    }
}
