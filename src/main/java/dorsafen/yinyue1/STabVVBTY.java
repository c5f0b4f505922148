package dorsafen.yinyue1;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: a tab layout over a pager whose one page is the web page TabSubFragment.
 */
public class STabVVBTY extends AppCompatActivity {

    public TabLayout tabLayout;
    private TabSubFragment tabSubFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stab);
        tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        tabSubFragment = new TabSubFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(tabSubFragment);
        viewPager.setAdapter(new FragmentListAdapter(fragments, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The page handles back first: full-screen video, web history, then exit on a second press.
        return tabSubFragment.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
