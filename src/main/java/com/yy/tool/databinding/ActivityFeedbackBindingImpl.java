/*
 * Concrete binding for the feedback layout. The constructor pulls the views out of the inflated
 * hierarchy into an index-based array. Whenever the handler changes, the back icon and commit
 * label are pointed at one shared listener that forwards clicks to the handler. Pending work is
 * tracked as bits in mDirtyFlags, guarded by this object's lock. Setters set bits and request a
 * rebind. executeBindings later reads and clears the mask under the same lock, then updates the
 * views.
 */
package com.yy.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.BR;
import com.yy.tool.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit text has no binding expression, so it is found by its id and placed in slot 3
        // of the bindings array.
        sViewsWithIds.put(R.id.edt_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFeedbackHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: root at 0, back icon at 1, commit label at 2, edit text at 3.
        // The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these bound views once they are found.
        this.back.setTag(null);
        this.tvCommit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so listener state is applied even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than OR-ing, but either flag falls inside the 0x3 mask
                // that executeBindings checks, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout ignores it.
        if (BR.feedbackHandler == variableId) {
            setFeedbackHandler((com.yy.tool.activity.FeedbackActivity.FeedbackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackHandler(@Nullable com.yy.tool.activity.FeedbackActivity.FeedbackHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            // The flag is set under the lock so a concurrent executeBindings cannot clear it
            // between the field write and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedbackHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A setter that runs after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.tool.activity.FeedbackActivity.FeedbackHandler feedbackHandler = mFeedbackHandler;
        OnClickListenerImpl feedbackHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // One listener object is created on first use and reused afterwards; setValue
                // repoints it at the current handler. For a null handler the local stays null,
                // which removes the listeners below.
                if (feedbackHandler != null) {
                    // read feedbackHandler::onClick
                    feedbackHandlerOnClickAndroidViewViewOnClickListener = ((mFeedbackHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFeedbackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedbackHandlerOnClickAndroidViewViewOnClickListener).setValue(feedbackHandler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the same listener, so the handler must tell them apart by view id.
            this.back.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            this.tvCommit.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.tool.activity.FeedbackActivity.FeedbackHandler value;
        /**
         * Returns null for a null handler, so the caller clears listeners instead of installing
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.yy.tool.activity.FeedbackActivity.FeedbackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged. The handler decides what to do from its id.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackHandler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
