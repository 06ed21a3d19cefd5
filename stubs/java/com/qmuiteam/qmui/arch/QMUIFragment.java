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
 * A Fragment whose view comes from onCreateView() and which hands that view to
 * onViewCreated(view) once it exists. The view is kept and handed back when the fragment's view
 * is created again; onCreateView() and onViewCreated(view) run only for a new view.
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
            baseView = onCreateView();
        } else if (baseView.getParent() instanceof ViewGroup) {
            ((ViewGroup) baseView.getParent()).removeView(baseView);
        }
        return baseView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (newView) {
            onViewCreated(view);
        }
    }

    /**
     * Builds the fragment's view.
     */
    protected abstract View onCreateView();

    /**
     * Called once the view exists; subclasses call super.
     */
    protected void onViewCreated(@NonNull View view) {
    }
}
