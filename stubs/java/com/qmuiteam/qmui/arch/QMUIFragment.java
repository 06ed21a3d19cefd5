// Stand-in for QMUI's arch QMUIFragment (com.qmuiteam.qmui:arch), which the registry does not serve.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A Fragment whose view comes from N() and which hands that view to Y(view) once it exists. The
 * view is kept and handed back when the fragment's view is created again; N() and Y(view) run
 * only for a new view.
 */
public abstract class QMUIFragment extends Fragment {
    private View baseView;
    private boolean newView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        newView = baseView == null;
        if (newView) {
            baseView = N();
        } else if (baseView.getParent() instanceof ViewGroup) {
            ((ViewGroup) baseView.getParent()).removeView(baseView);
        }
        return baseView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (newView) {
            Y(view);
        }
    }

    /**
     * Builds the fragment's view (onCreateView).
     */
    protected abstract View N();

    /**
     * Called once the view exists (onViewCreated); subclasses call super.
     */
    protected void Y(@NonNull View view) {
    }
}
