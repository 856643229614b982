/*
 * Hosts three feed tabs in a ViewPager with a tab strip, and keeps the static selectedTab that the
 * feeds read to decide whether to play. Each tab change updates selectedTab and posts a
 * PlaybackEvent carrying the tab index, which FollowFeedFragment uses to start or pause. Dragging
 * past the edge of the third tab opens the profile of the user whose video NearbyFragment is
 * showing; a flag stops this from firing again until the fragment resumes.
 */
package com.brineto.vedioshop.joinproduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.brineto.vedioshop.R;
import com.brineto.vedioshop.activity.user.UserInfoActivity;
import com.brineto.vedioshop.activity.video.VideoSearchActivity;
import com.brineto.vedioshop.adapter.TabPagerAdapter;
import com.brineto.vedioshop.base.BaseFragment;
import com.brineto.vedioshop.databinding.HomeFragmentBinding;
import com.brineto.vedioshop.event.PlaybackEvent;
import com.brineto.vedioshop.util.Logger;
import com.brineto.vedioshop.model.VideoResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {
    /**
     * Static, so it survives view recreation and other fragments read it directly; the default 1
     * opens on the middle tab.
     */
    public static int selectedTab = 1;
    HomeFragmentBinding binding;
    private TabPagerAdapter pagerAdapter;//定义viewpager的适配器，用于显示数据

    private List<Fragment> fragments = new ArrayList<>();
    FollowFeedFragment followFragment;
    VideoFeedFragment recommendFragment;

    NearbyFragment nearbyFragment;
    private boolean atNearbyTab = false;
    private boolean isDragging = false;
    private boolean canOpenProfile = true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        setupTabs();
        // A limit of 2 keeps all three tab fragments alive, so switching tabs does not destroy a
        // feed and its player.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, new String[]{"关注", "推荐", "同城"});
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);//绑定viewpager
        // Restores the remembered tab, then posts its index so the feeds start or pause to match
        // from the outset.
        binding.tabLayout.getTabAt(selectedTab).select();
        atNearbyTab = selectedTab == 2;
        EventBus.getDefault().post(new PlaybackEvent(selectedTab));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Logger.debug("position:"+position+"-positionOffset:"+positionOffset+"-positionOffsetPixels:"+positionOffsetPixels);
                // The third tab has no page to its right, so a drag there leaves
                // positionOffsetPixels at 0; together with isDragging this marks the edge swipe.
                if (atNearbyTab&&isDragging&&positionOffsetPixels==0) {
                    // 位于第三个标签，用户尝试向左滑动
                    // 跳转到下一个Activity
                   //跳转用户信息页
                    if(canOpenProfile) {
                        if (nearbyFragment!=null&&nearbyFragment.currentIndex>=0&&nearbyFragment.adapter!=null) {
                            // Cleared before starting the activity, so the many scroll callbacks
                            // of one drag open the profile only once; onResume sets it back.
                            canOpenProfile = false;
                            int userId = ((VideoResponse) nearbyFragment.adapter.getItems().get(nearbyFragment.currentIndex)).getUserId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", userId);
                            startActivityWithExtras(UserInfoActivity.class, bundle);
                            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectedTab=position;
                EventBus.getDefault().post(new PlaybackEvent(selectedTab));
                atNearbyTab = position == 2;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state 1表示开始拖动
                isDragging = state == 1;
            }
        });
        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  in=new Intent(getContext(), VideoSearchActivity.class);
                startActivity(in);
            }
        });
        return binding.getRoot();
    }

    private void setupTabs() {
        followFragment = new FollowFeedFragment();
        recommendFragment = new VideoFeedFragment();
        nearbyFragment = new NearbyFragment();

        // The list is a field, so it is cleared first to avoid adding a second set of fragments
        // when the view is recreated.
        fragments.clear();
        fragments.add(followFragment);
        fragments.add(recommendFragment);
        fragments.add(nearbyFragment);

        XTabLayout.Tab followTab = binding.tabLayout.newTab();
        followTab.setText("关注");
        binding.tabLayout.addTab(followTab);

        XTabLayout.Tab recommendTab = binding.tabLayout.newTab();
        recommendTab.setText("推荐");
        binding.tabLayout.addTab(recommendTab);

        XTabLayout.Tab nearbyTab = binding.tabLayout.newTab();
        nearbyTab.setText("同城");
        binding.tabLayout.addTab(nearbyTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-allows the edge swipe after returning from the profile page.
        canOpenProfile=true;
    }
}
