/*
 * Pager adapter that serves fragments from a caller-owned list by position, while
 * FragmentStatePagerAdapter handles saving and removing their state.
 */
package dorsafen.yinyue1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList;
    private FragmentManager fm;

    public FragmentListAdapter(List<Fragment> fraglist, FragmentManager fm) {
        super(fm);
        this.fragmentList = fraglist;
        this.fm = fm;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero pages, so the pager never asks getItem for a position.
        if (fragmentList != null && !fragmentList.isEmpty()) {
            return fragmentList.size();
        } else {
            return 0;
        }
    }
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
}
