/*
 * Concrete binding for activity_puzzle that turns the bindable PuzzleHandler into two kinds of
 * click listener. The constructor maps 16 views in one pass, passes them up, clears tags and calls
 * invalidateAll. setPuzzleHandler and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and, if 0x1 or 0x2 was set, routes
 * clicks on the nine imgContent views to selectPic and clicks on back, llDelete and tvDone to
 * onClick, with null listeners when the handler is null.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.BR;
import com.ja.eoito.R;

public class ActivityPuzzleBindingImpl extends ActivityPuzzleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 15 are found by view id; these three views get no listener and their tags
        // are not cleared.
        sViewsWithIds.put(R.id.tv_delete, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    /**
     * Root FrameLayout from slot 0, held so its tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Cached selectPic listener, reused on each rebind.
     */
    @Nullable
    private OnClickListenerImpl mPuzzleHandlerSelectPicAndroidViewViewOnClickListener;
    /**
     * Cached onClick listener; a separate class because it forwards to a different handler method.
     */
    @Nullable
    private OnClickListenerImpl1 mPuzzleHandlerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: back is slot 1, tvDone slot 2, llDelete slot 3 and the
        // image views slots 4 to 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate the clickable views after mapping.
        this.back.setTag(null);
        this.imgContent1.setTag(null);
        this.imgContent2.setTag(null);
        this.imgContent3.setTag(null);
        this.imgContent4.setTag(null);
        this.imgContent5.setTag(null);
        this.imgContent6.setTag(null);
        this.imgContent7.setTag(null);
        this.imgContent8.setTag(null);
        this.imgContent9.setTag(null);
        this.llDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDone.setTag(null);
        setRootTag(root);
        // The first pass runs with no handler and leaves every clickable view without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; both bits fall inside the mask 0x3 used by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.puzzleHandler; other ids return false, and a value that is not a
        // PuzzleHandler fails the cast.
        if (BR.puzzleHandler == variableId) {
            setPuzzleHandler((com.ja.eoito.activity.PuzzleActivity.PuzzleHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPuzzleHandler(@Nullable com.ja.eoito.activity.PuzzleActivity.PuzzleHandler PuzzleHandler) {
        // Written before the dirty bit and rebind request, so the next executeBindings sees the
        // new handler.
        this.mPuzzleHandler = PuzzleHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.puzzleHandler);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter running during bindings leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.ja.eoito.activity.PuzzleActivity.PuzzleHandler puzzleHandler = mPuzzleHandler;
        OnClickListenerImpl puzzleHandlerSelectPicAndroidViewViewOnClickListener = null;
        // Both stay null for a null handler, which clears the listeners below.
        OnClickListenerImpl1 puzzleHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // read puzzleHandler != null
                    boolean puzzleHandlerJavaLangObjectNull = false;

                    puzzleHandlerJavaLangObjectNull = (puzzleHandler) != (null);
                    if (puzzleHandlerJavaLangObjectNull) {

                        // Both cached listeners are pointed at the same handler; only the method
                        // each calls differs.
                        puzzleHandlerSelectPicAndroidViewViewOnClickListener = ((mPuzzleHandlerSelectPicAndroidViewViewOnClickListener == null) ? (mPuzzleHandlerSelectPicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPuzzleHandlerSelectPicAndroidViewViewOnClickListener).setValue(puzzleHandler);

                        puzzleHandlerOnClickAndroidViewViewOnClickListener = ((mPuzzleHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPuzzleHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPuzzleHandlerOnClickAndroidViewViewOnClickListener).setValue(puzzleHandler);
                    }
        }
        // Example: after setPuzzleHandler(h) the flags are 0x1, so all twelve clickable views are
        // rewired, nine to selectPic and three to onClick.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(puzzleHandlerOnClickAndroidViewViewOnClickListener);
            this.imgContent1.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent2.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent3.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent4.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent5.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent6.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent7.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent8.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.imgContent9.setOnClickListener(puzzleHandlerSelectPicAndroidViewViewOnClickListener);
            this.llDelete.setOnClickListener(puzzleHandlerOnClickAndroidViewViewOnClickListener);
            this.tvDone.setOnClickListener(puzzleHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * executeBindings only calls setValue with a non-null handler, so value is set whenever
         * this listener is attached.
         */
        private com.ja.eoito.activity.PuzzleActivity.PuzzleHandler value;
        public OnClickListenerImpl1 setValue(com.ja.eoito.activity.PuzzleActivity.PuzzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // back, llDelete and tvDone share this listener, so the handler's onClick receives the
            // clicked view to tell them apart.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ja.eoito.activity.PuzzleActivity.PuzzleHandler value;
        public OnClickListenerImpl setValue(com.ja.eoito.activity.PuzzleActivity.PuzzleHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sent by each of the nine image views; the view passed in identifies which one was
            // tapped.
            this.value.selectPic(arg0);
        }
    }
}
