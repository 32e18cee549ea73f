/*
 * Binds a contact-us screen: a coordinator root with four included sub-layouts and a submit button
 * whose enabled state and click listener come from a ContactUsScreenViewModel. Setters and
 * observable callbacks mark bits in mDirtyFlags and lead to a rebind. executeBindings then takes
 * and clears the bits under the lock, updates the button for the bits that concern it, and runs
 * each included binding's pending work. The send-enabled ObservableBoolean is registered as local
 * field 1, so toggling it changes the button's enabled state without resetting its listener.
 */
package com.belnoro.coreui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ContactUsBindingImpl extends ContactUsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; each entry maps a parent slot to the slot and layout of its
        // include. The state partial sits directly in the root (slot 0 to 8), and the
        // contact-information, subject and message layouts sit inside the three cards (slots 1, 2,
        // 3 to 5, 6, 7).
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"partial_screen_state"},
            new int[] {8},
            new int[] {com.belnoro.coreui.LayoutIds.partial_screen_state});
        sIncludes.setIncludes(1, 
            new String[] {"layout_contact_us_contact_information"},
            new int[] {5},
            new int[] {com.belnoro.coreui.LayoutIds.layout_contact_us_contact_information});
        sIncludes.setIncludes(2, 
            new String[] {"layout_contact_us_subject"},
            new int[] {6},
            new int[] {com.belnoro.coreui.LayoutIds.layout_contact_us_subject});
        sIncludes.setIncludes(3, 
            new String[] {"layout_contact_us_message"},
            new int[] {7},
            new int[] {com.belnoro.coreui.LayoutIds.layout_contact_us_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds the toolbar by its view id and puts it in slot 9.
        sViewsWithIds.put(com.belnoro.coreui.ViewIds.toolbar, 9);
    }
    // views
    @NonNull
    private final android.widget.Button mSubmitButton;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mCardContactInfo;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mCardSubject;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mCardMessage;

    public ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots in one pass over the view tree; the private constructor
        // casts them by index, so those indices must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields, matching ids 0 to 4 in onFieldChange; slots 5 to 8 carry
        // the included bindings and slot 9 the toolbar.
        super(bindingComponent, root, 5
            , (com.belnoro.coreui.binding2.ContactUsBinding2) bindings[5]
            , (com.belnoro.coreui.binding2.ContactFormBaseBinding) bindings[7]
            , (com.belnoro.coreui.binding2.TextInputBinding) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.belnoro.coreui.binding2.BaseEmailBinding) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Marks each included binding as contained, so it is rebound inside this binding's pass.
        setContainedBinding(this.appBar);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.footerBinding);
        this.coordinatorLayout.setTag(null);
        this.mCardContactInfo = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mCardContactInfo.setTag(null);
        this.mCardSubject = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mCardSubject.setTag(null);
        this.mCardMessage = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.mCardMessage.setTag(null);
        this.mSubmitButton = (android.widget.Button) bindings[4];
        this.mSubmitButton.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Flags every binding so the first pass writes the button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all bit 0x40 passes both the 0x62 and 0x60 masks.
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        footerBinding.invalidateAll();
        contentBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings are asked only after this binding's own flags, so pending work in any
        // of the five returns true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.contactUsItem is accepted; any other id returns false without changing anything.
        if (com.belnoro.coreui.BR.contactUsItem == variableId) {
            setContactUsItem((com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsItem(com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel ContactUsItem) {
        this.contactUsItem = ContactUsItem;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read send-enabled and the send listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.belnoro.coreui.BR.contactUsItem);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each handler sets one dirty bit
        // and returns true only for a whole-object change, BR._all.
        switch (localFieldId) {
            case 0 :
                return onContactInfoChanged((com.belnoro.coreui.binding2.ContactFormBaseBinding) object, fieldId);
            case 1 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onMessageChanged((com.belnoro.coreui.binding2.BaseEmailBinding) object, fieldId);
            case 3 :
                return onPartialScreenStateChanged((com.belnoro.coreui.binding2.ContactUsBinding2) object, fieldId);
            case 4 :
                return onSubjectChanged((com.belnoro.coreui.binding2.TextInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onContactInfoChanged(com.belnoro.coreui.binding2.ContactFormBaseBinding ContactInfoBinding, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the send-enabled ObservableBoolean changes; its bit 0x2 lies in the 0x62 mask but
     * not in 0x60, so only the enabled state is redone.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean EnabledObservable, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(com.belnoro.coreui.binding2.BaseEmailBinding MessageBinding, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPartialScreenStateChanged(com.belnoro.coreui.binding2.ContactUsBinding2 PartialScreenStateBinding, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubjectChanged(com.belnoro.coreui.binding2.TextInputBinding SubjectBinding, int fieldId) {
        if (fieldId == com.belnoro.coreui.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change during the pass schedules a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contactUsItem
        com.belnoro.coreui.feature.contactus.ContactUsScreenViewModel contactUsItem = this.contactUsItem;
        // contactUsItem.getSendEnabled()
        androidx.databinding.ObservableBoolean contactUsItemGetSendEnabled = null;
        boolean androidxDatabindingObservableFieldGetContactUsItemGetSendEnabled = false;
        // contactUsItem.sendClickListener
        android.view.View.OnClickListener contactUsItemSendClickListener = null;

        // Example: after only the observable fires, dirtyFlags is 0x2; 0x2 & 0x62 is nonzero so
        // enabled is re-read, while 0x2 & 0x60 is zero and the listener is kept.
        if ((dirtyFlags & 0x62L) != 0) {



                if (contactUsItem != null) {
                    // read contactUsItem.getSendEnabled()
                    contactUsItemGetSendEnabled = contactUsItem.getSendEnabled();
                }
                // Registers the current observable as local field 1; a null item passes null,
                // which drops any earlier registration.
                updateRegistration(1, contactUsItemGetSendEnabled);


                // With no item or observable the flag stays false and the button is disabled.
                if (contactUsItemGetSendEnabled != null) {
                    // read contactUsItem.getSendEnabled().get()
                    androidxDatabindingObservableFieldGetContactUsItemGetSendEnabled = contactUsItemGetSendEnabled.get();
                }
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null item the listener stays null, so setOnClickListener clears the
                    // old one.
                    if (contactUsItem != null) {
                        // read contactUsItem.getSendClickListener()
                        contactUsItemSendClickListener = contactUsItem.getSendClickListener();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mSubmitButton.setEnabled(androidxDatabindingObservableFieldGetContactUsItemGetSendEnabled);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mSubmitButton.setOnClickListener(contactUsItemSendClickListener);
        }
        // Included bindings run their pending work after the button; the bits 0x1, 0x4, 0x8 and
        // 0x10 set by their handlers are not tested here and only mark this binding as pending.
        executeBindingsOn(appBar);
        executeBindingsOn(footerBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): contactUsItem.sendEnabled
        flag 2 (0x4L): toolbarBinding
        flag 3 (0x8L): appBar
        flag 4 (0x10L): footerBinding
        flag 5 (0x20L): contactUsItem
        flag 6 (0x40L): all
    flag mapping end*/
}
