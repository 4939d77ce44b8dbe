/*
 * Searches Android view trees for views of a given class, optionally narrowed by view IDs,
 * excluded class names and a class-name prefix, and maps a view back to its hosting Activity. The
 * Activity helpers search from an optional starting view ID and then from the topmost ViewGroup
 * above the framework content view, and every search goes through collectViews, a depth-first walk
 * that tests each child with matchesView. With finishAfterFirst the walk stops at the first match.
 * Matches are appended to a caller-supplied list, so reusing a list across calls accumulates
 * results.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils {
    /**
     * Scratch rectangle shared by every isVisibleOnScreen call, so it holds only the latest call's
     * result.
     */
    public static Rect hitRect = new Rect();

    public static View getContentView(Activity activity) {
        // 16908290 is the framework's android.R.id.content ID; the result is null if the activity
        // has no content view yet.
        return activity.findViewById(16908290);
    }

    public static View getRootView(View view) {
        View root = view;
        // Stops at the topmost View, whose parent is null or is not a View.
        while (root.getParent() instanceof View) {
            root = (View) root.getParent();
        }
        return root;
    }

    /**
     * A starting view ID of -1 and a null prefix mean the whole tree is searched with no prefix
     * filter and no early stop.
     */
    public static <E extends View> void findViewsInActivity(Activity activity, Class<E> cls, boolean recursive, List<Integer> ids, List<String> excludeClassNames, List<E> result) {
        collectViewsInActivity(activity, cls, -1, null, false, recursive, ids, excludeClassNames, result);
    }

    /**
     * rootViewId of -1 skips the first pass; otherwise that view and its subtree are searched
     * before the whole tree.
     */
    public static <E extends View> void collectViewsInActivity(Activity activity, Class<E> cls, int rootViewId, String filterPrefix, boolean finishAfterFirst, boolean recursive, List<Integer> ids, List<String> excludeClassNames, List<E> outResult) {
        if (rootViewId != -1) {
            // A missing ID yields null, which fails isInstance and makes collectViews do nothing.
            View startView = activity.findViewById(rootViewId);
            if (cls.isInstance(startView)) {
                outResult.add((E) startView);
                if (finishAfterFirst) {
                    return;
                }
            }
            collectViews(startView, cls, filterPrefix, finishAfterFirst, recursive, ids, excludeClassNames, outResult);
            if (outResult.size() > 0 && finishAfterFirst) {
                return;
            }
        }
        View view = activity.findViewById(16908290);
        if (view != null) {
            View root = view;
            // Climbs past the content view to the topmost ViewGroup, so views outside the content
            // area are searched too.
            while (root.getParent() != null && (root.getParent() instanceof ViewGroup)) {
                root = (View) root.getParent();
            }
            collectViews(root, cls, filterPrefix, finishAfterFirst, recursive, ids, excludeClassNames, outResult);
        }
    }

    /**
     * Returns the first matching descendant in depth-first order, or null; the root itself is
     * never tested.
     */
    public static <E extends View> E findFirstView(View rootView, Class<E> cls, boolean recursive) {
        ArrayList arrayList = new ArrayList();
        findViews(rootView, cls, true, recursive, null, null, arrayList);
        if (!arrayList.isEmpty()) {
            return (E) arrayList.get(0);
        }
        return null;
    }

    public static <E extends View> void findViews(View rootView, Class<E> cls, boolean finishAfterFirst, boolean recursive, List<Integer> ids, List<String> excludeClassNames, List<E> outResult) {
        collectViews(rootView, cls, null, finishAfterFirst, recursive, ids, excludeClassNames, outResult);
    }

    public static <E extends View> E findViewInActivity(Activity activity, Class<E> cls, int rootViewId, List<String> excludeClassNames, String filterPrefix) {
        ArrayList arrayList = new ArrayList();
        // Non-recursive with early stop and no ID filter, so this finds at most one view.
        collectViewsInActivity(activity, cls, rootViewId, filterPrefix, true, false, null, excludeClassNames, arrayList);
        if (arrayList.size() > 0) {
            return (E) arrayList.get(0);
        }
        return null;
    }

    /**
     * Only descendants are tested, never rootView itself. A matching child is descended into only
     * when recursive is set, while a non-matching child is always descended into; for root,
     * A(match), B(match under A), recursive false yields [A] and true yields [A, B].
     */
    public static <E extends View> void collectViews(View rootView, Class<E> cls, String filterPrefix, boolean finishAfterFirst, boolean recursive, List<Integer> ids, List<String> excludeClassNames, List<E> outResult) {
        if (rootView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) rootView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View v = vg.getChildAt(i);
                if (matchesView(v, cls, filterPrefix, ids, excludeClassNames)) {
                    outResult.add((E) v);
                    if (finishAfterFirst) {
                        return;
                    }
                    if (recursive) {
                        collectViews(v, cls, filterPrefix, finishAfterFirst, recursive, ids, excludeClassNames, outResult);
                    }
                } else {
                    collectViews(v, cls, filterPrefix, finishAfterFirst, recursive, ids, excludeClassNames, outResult);
                    // The return at the match only leaves the current level, so this check is what
                    // stops the parent loops after a nested first match.
                    if (outResult != null && outResult.size() > 0 && finishAfterFirst) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View v, Class<E> cls, String filterPrefix, List<Integer> ids, List<String> excludeClassNames) {
        // A null or empty ids list accepts any ID, and both the exclusion and the prefix tests use
        // the fully qualified class name.
        return cls.isInstance(v) && (ids == null || ids.isEmpty() || ids.contains(Integer.valueOf(v.getId()))) && (excludeClassNames == null || !excludeClassNames.contains(v.getClass().getName())) && (filterPrefix == null || v.getClass().getName().startsWith(filterPrefix));
    }

    /**
     * Returns null for a null view or when no Activity can be found in any context it reaches.
     */
    public static Activity findActivity(View view) {
        if (view != null) {
            View root = view;
            // Climbs to the content view or, failing that, to the topmost View.
            while (root.getId() != 16908290 && (root.getParent() instanceof View)) {
                root = (View) root.getParent();
            }
            Context context = root.getContext();
            // Unwraps ContextWrapper layers until an Activity or a non-wrapper context is reached.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Fallback for when view is an ancestor of the content view, which the upward climb
            // cannot reach.
            View content = view.findViewById(16908290);
            if (content != null && (content.getContext() instanceof Activity)) {
                return (Activity) content.getContext();
            }
            return null;
        }
        return null;
    }

    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(hitRect);
        // getGlobalVisibleRect overwrites the hit rect just filled and returns true when any part
        // of the view is visible on screen.
        return view.getGlobalVisibleRect(hitRect);
    }
}
