// Stand-in for the swipe-back library (not served here): a strip along the activity's left edge;
// a drag from it to the right past a third of the screen's width goes back, and the swipe-back
// view shows while the drag lasts.
package lib.swipe.back;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackHelper {

    /** The tag of the edge strip in the activity's content view. */
    public static final String EDGE_TAG = "swipe_back_edge";

    private final Activity activity;
    private final FrameLayout edge;
    private float startX;

    private SwipeBackHelper(Activity activity) {
        this.activity = activity;
        edge = new FrameLayout(activity);
        edge.setTag(EDGE_TAG);
        edge.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return onEdgeTouch(event);
            }
        });
        int width = (int) (16 * activity.getResources().getDisplayMetrics().density);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(edge, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static SwipeBackHelper attach(Activity activity, SwipeDirection direction) {
        return new SwipeBackHelper(activity);
    }

    public SwipeBackHelper setSwipeBackView(int layoutId) {
        edge.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(layoutId, edge, false);
        view.setVisibility(View.INVISIBLE);
        edge.addView(view);
        return this;
    }

    private boolean onEdgeTouch(MotionEvent event) {
        View swipeBackView = edge.getChildCount() > 0 ? edge.getChildAt(0) : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                if (swipeBackView != null) {
                    swipeBackView.setVisibility(View.VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (event.getRawX() - startX > activity.getResources().getDisplayMetrics().widthPixels / 3f) {
                    activity.onBackPressed();
                }
                // fall through: the drag is over
            case MotionEvent.ACTION_CANCEL:
                if (swipeBackView != null) {
                    swipeBackView.setVisibility(View.INVISIBLE);
                }
                return true;
            default:
                return true;
        }
    }
}
