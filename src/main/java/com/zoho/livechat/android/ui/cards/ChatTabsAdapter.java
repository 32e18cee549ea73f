/*
 * Serves one or two tab fragments, chosen by two flags fixed at construction, and creates a
 * fragment only for a tab that is shown. Position 0 gives the first fragment when it is shown; any
 * other position, or position 0 with the first tab hidden, gives the second.
 */
package com.zoho.livechat.android.ui.cards;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0;

import com.zoho.livechat.android.ui.fragments.FirstTabFragment;
import com.zoho.livechat.android.ui.fragments.SecondTabFragment;

public class ChatTabsAdapter extends a0 {

    private FirstTabFragment firstFragment;
    private SecondTabFragment secondFragment;
    private boolean showSecond;
    private boolean showFirst;

    public ChatTabsAdapter(FragmentManager fm,boolean showFirst ,boolean showSecond) {
        super(fm);

        this.showSecond = showSecond;
        this.showFirst = showFirst;

        if(showFirst) {
            firstFragment = new FirstTabFragment();
        }

        if(showSecond) {
            secondFragment =  new SecondTabFragment();
        }
    }

    @Override
    public Fragment a(int position) {
        // Example: with showFirst false and showSecond true, the count is 1 and position 0 returns
        // secondFragment.
        if(position == 0 && showFirst){
            return firstFragment;
        }
        return secondFragment;
    }

    public boolean getShowSecond(){
        return showSecond;
    }

    public boolean getShowFirst(){
        return showFirst;
    }

    @Override
    public int getCount() {
        // Any case other than both tabs shown reports a single tab.
        if (showSecond && showFirst) {
            return 2;
        }
        return 1;
    }
}
