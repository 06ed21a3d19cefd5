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
 * A Fragment whose view comes from N() and which hands that view to Y(view) once it exists.
 */
public abstract class QMUIFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return N();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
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
