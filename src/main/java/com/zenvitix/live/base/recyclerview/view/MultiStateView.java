/*
 * Stacks a content child and three views it creates itself (error, empty and a progress bar) in
 * one FrameLayout. It shows the view of the current state and sets the other known views to GONE.
 * The constructor adds the three built-in views before any XML children are added, so
 * onFinishInflate takes the first other child as the content view. views is indexed by the state
 * constants, and showState makes only the entry at viewState VISIBLE.
 */
package com.zenvitix.live.base.recyclerview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

/**
 * Shows one of four views: the content (its child in the layout), an ErrorView, an EmptyView or a
 * centred progress bar.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    /**
     * Indexed by the VIEW_STATE_* values 0 to 3. The content slot stays null until onFinishInflate
     * finds a child, and stays null for good when the view is created in code, because
     * onFinishInflate then never runs. showState skips null slots.
     */
    private final View[] views = new View[4];
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setViewForState(new ErrorView(context), VIEW_STATE_ERROR);
        setViewForState(new EmptyView(context), VIEW_STATE_EMPTY);
        setViewForState(new ProgressBar(context), VIEW_STATE_LOADING);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The loop ends at the first child that is not a built-in view, so only that child becomes
        // content. Any later XML children are never hidden or shown by state.
        for (int i = 0; i < getChildCount() && views[VIEW_STATE_CONTENT] == null; i++) {
            View child = getChildAt(i);
            if (child != views[VIEW_STATE_ERROR] && child != views[VIEW_STATE_EMPTY]
                    && child != views[VIEW_STATE_LOADING]) {
                views[VIEW_STATE_CONTENT] = child;
            }
        }
        showState();
    }

    /** Shows the view of that state and hides the others; other values are ignored. */
    public void setViewState(int state) {
        if (state >= VIEW_STATE_CONTENT && state <= VIEW_STATE_LOADING) {
            viewState = state;
            showState();
        }
    }

    /** The view of that state, or null. */
    @Nullable
    public View getView(int state) {
        return state >= VIEW_STATE_CONTENT && state <= VIEW_STATE_LOADING ? views[state] : null;
    }

    private void setViewForState(View view, int state) {
        // Only the progress bar wraps its size and sits centred. The error and empty views fill
        // the frame.
        boolean stretch = state != VIEW_STATE_LOADING;
        LayoutParams params = new LayoutParams(stretch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                stretch ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(view, params);
        views[state] = view;
        // viewState is still CONTENT during construction, so each of the three built-in views
        // starts out GONE.
        view.setVisibility(state == viewState ? VISIBLE : GONE);
    }

    private void showState() {
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == viewState ? VISIBLE : GONE);
            }
        }
    }
}
