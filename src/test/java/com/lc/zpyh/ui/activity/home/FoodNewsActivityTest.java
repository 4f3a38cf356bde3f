package com.lc.zpyh.ui.activity.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.index.IndexFragment;
import com.lc.zpyh.index.IndexViewModel;
import com.lc.zpyh.ui.fragment.home.DiscounNoticeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoodNewsActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("home-seed.json");
    }

    @Test
    public void aNoticeOpenedFromTheHomeIsReadOnTheServer() {
        signIn();
        IndexFragment index = showTab(0);
        IndexViewModel model = new ViewModelProvider(index.requireActivity()).get(IndexViewModel.class);
        idleUntil(() -> model.getNotifyCount().getValue() != null);
        int unread = model.getNotifyCount().getValue();

        tap(index.requireView().findViewById(R.id.iv_index_notification));
        FoodNewsActivity news = nextActivity(FoodNewsActivity.class);
        RecyclerView[] list = new RecyclerView[1];
        // User 7's promotion notices: message 4 alone.
        idleUntil(() -> news.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DiscounNoticeFragment && page.getView() != null)
                .map(page -> list[0] = page.requireView().findViewById(R.id.recyclerView))
                .anyMatch(rows -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        tap(layOut(list[0]).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_look));

        NoticeDeatailActivity notice = nextActivity(NoticeDeatailActivity.class);
        TextView title = notice.findViewById(R.id.tv_notice_title);
        idleUntil(() -> "满减活动".contentEquals(title.getText()));
        assertEquals("一食堂满30减5", ((TextView) notice.findViewById(R.id.tv_notice_content)).getText().toString());
        assertEquals(1, held("messages", "messageId", 4).get("messageState").getAsInt());

        // Back on the home, its unread count is asked again.
        FragmentManager host = index.getParentFragmentManager();
        host.beginTransaction().setMaxLifecycle(index, Lifecycle.State.STARTED).commitNow();
        host.beginTransaction().setMaxLifecycle(index, Lifecycle.State.RESUMED).commitNow();
        idleUntil(() -> Integer.valueOf(unread - 1).equals(model.getNotifyCount().getValue()));
    }
}
