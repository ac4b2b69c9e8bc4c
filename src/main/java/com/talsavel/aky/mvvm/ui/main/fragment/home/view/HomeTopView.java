/*
 * Builds the home screen's top panel: a four-column grid of eight entry tiles, an AI text link,
 * and two tiles that show counts read from FocusCache. Everything is wired once in initView, which
 * the three-argument constructor calls and the other two constructors reach by chaining. Tile taps
 * reach TopDavAdapter's listener, which matches the tapped label against decoded strings and
 * starts the matching activity through Router. The two update methods and animateProgress are
 * public so the hosting screen can refresh the counts or animate the recommend view after
 * construction.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.main.HomeTopDavModel;
import com.talsavel.aky.databinding.LayoutHomeTopBinding;
import com.talsavel.aky.mvvm.ui.ai.AiEngineActivity;
import com.talsavel.aky.mvvm.ui.baike.BaiKeActivity;
import com.talsavel.aky.mvvm.ui.college.CollegeHomeActivity;
import com.talsavel.aky.mvvm.ui.countryline.CountryLineActivity;
import com.talsavel.aky.mvvm.ui.job.JobHomeActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.home.adapter.TopDavAdapter;
import com.talsavel.aky.mvvm.ui.major.MajorHomeActivity;
import com.talsavel.aky.mvvm.ui.scoreline.ScoreLineActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;
import app.focus.FocusCache;

public class HomeTopView extends ConstraintLayout {
    private LayoutHomeTopBinding binding;
    private TopDavAdapter adapter;
    public HomeTopView(Context context) {
        this(context, null);
    }

    public HomeTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot true adds the layout as a child of this ConstraintLayout,
        // and the binding it returns is what every later view lookup uses.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_home_top, this,
                true);

        // Each model pairs a decoded label with an icon; the label is also the value the click
        // listener compares against, so order and text must stay in step with the branches below.
        List<HomeTopDavModel> models = new ArrayList<>();
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_college));
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_major));
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_job));
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_wikipedia));
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_national_line));
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_score_line));
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_enroll_plan));
        models.add(new HomeTopDavModel(StringDecoder.decode(""), R.mipmap.icon_record_ratio));

        adapter = new TopDavAdapter(R.layout.item_home_top_dav, models);
        binding.recommendRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // With four columns, adapter positions 0 to 3 are the first row, so only those get
                // a 20dp top gap; for example position 5 gets 0 top and 20dp bottom, while
                // position 2 gets 20dp on both sides.
                outRect.top = adapter != null && position < 4 ? ScreenUtils2.dp2px(20.0F) : 0;
                outRect.bottom = ScreenUtils2.dp2px(20.0F);
            }
        });
        // The four-column GridLayoutManager lays out the eight tiles as two rows of four, which is
        // what the position < 4 test above relies on.
        ListHelper.initRecycledPool(new GridLayoutManager(getContext(), 4), binding.recommendRecycler, adapter);
        adapter.setListener(new TopDavAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String type) {
                // Each entry label opens its matching screen
                if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(CollegeHomeActivity.class).start();
                } else if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(MajorHomeActivity.class).start();
                } else if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(JobHomeActivity.class).start();
                } else if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(BaiKeActivity.class).start();
                } else if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(CountryLineActivity.class).start();
                } else if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(ScoreLineActivity.class)
                            .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                            .start();
                } else if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(ScoreLineActivity.class)
                            .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                            .start();
                } else if (type.equals(StringDecoder.decode(""))) {
                    Router.forClass(ScoreLineActivity.class)
                            .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                            .start();
                }
            }
        });

        binding.aiText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(AiEngineActivity.class)
                        .start();
            }
        });

        binding.collegeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(CollegeHomeActivity.class)
                        .withExtra(StringDecoder.decode(""), 1)
                        .start();
            }
        });

        binding.majorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.forClass(MajorHomeActivity.class)
                        .withExtra(StringDecoder.decode(""), 1)
                        .start();
            }
        });

        // Both counts are filled at construction so the tiles are never blank before the host
        // first refreshes them.
        updateUnreadCount();
        updateTotalCount();
    }

    /**
     * Shows FocusCache's major count in majorNumText; the call can be repeated at any time to
     * reread the cache.
     */
    public void updateTotalCount() {
        binding.majorNumText.setText(String.valueOf(FocusCache.getInstance().getMajorCount()));
    }

    /**
     * Shows FocusCache's college count in collegeNumText, reading the cache fresh on each call.
     */
    public void updateUnreadCount() {
        binding.collegeNumText.setText(String.valueOf(FocusCache.getInstance().getCollegeCount()));
    }

    /**
     * Forwards value to homeRecommendView.animateTo, always with the fixed first argument 800.
     */
    public void animateProgress(int value) {
        binding.homeRecommendView.animateTo(800, value);
    }
}
