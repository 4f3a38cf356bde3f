package com.lc.zpyh.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.mine.MineFragment;
import com.lc.zpyh.standin.server.StandInServer;
import com.lc.zpyh.ui.activity.ImageSelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("mine-seed.json");
    }

    /** A noisy photo, large enough (over 100 KB) that the app compresses it before the upload. */
    private static File photo() throws Exception {
        BufferedImage image = new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, random.nextInt(0x1000000));
            }
        }
        File file = File.createTempFile("photo", ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static long saves() {
        return server.requests().stream().filter(request -> "merchant/comment/saves".equals(request.path)).count();
    }

    @Test
    public void aFeedbackWithASchoolACanteenAndAPhotoReachesTheServer() throws Exception {
        signIn();
        tap(ScreenTest.<MineFragment>showTab(4).requireView().findViewById(R.id.rl_apply_question_mine));
        FeedbackActivity feedback = nextActivity(FeedbackActivity.class);

        tap(feedback.findViewById(R.id.rl_commect));
        FeedbackSecondaryActivity choose = nextActivity(FeedbackSecondaryActivity.class);
        RecyclerView schools = choose.findViewById(R.id.rv_feedback_school);
        idleUntil(() -> schools.getAdapter().getItemCount() == 2);
        clickRow(schools, 1);
        RecyclerView canteens = choose.findViewById(R.id.rv_feedback_canteen);
        idleUntil(() -> canteens.getAdapter().getItemCount() == 1);
        clickRow(canteens, 0);
        shadowOf(feedback).receiveResult(choose.getIntent(), shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("西苑食堂", feedback.<android.widget.TextView>findViewById(R.id.tv_choose_food).getText().toString());

        RecyclerView photos = layOut(feedback.findViewById(R.id.recyclerView));
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_tips));
        ImageSelectActivity select = nextActivity(ImageSelectActivity.class);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = photo();
        shadowOf(select).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) photos.getAdapter();
        idleUntil(() -> String.valueOf(adapter.getData().get(0)).startsWith(server.baseUrl()));
        StandInServer.Request upload = server.requests().stream().filter(request -> "app/oss/UploadImg".equals(request.path)).findFirst().get();
        assertTrue(upload.files.get("file").length < photo.length());

        feedback.<EditText>findViewById(R.id.et_content).setText("窗口排队太久");
        tap(feedback.findViewById(R.id.btn_keep));
        idleUntil(() -> feedback.isFinishing());
        JsonObject held = server.state().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("窗口排队太久", held.get("content").getAsString());
        assertEquals("2", held.get("schoolId").getAsString());
        assertEquals("5", held.get("canteenId").getAsString());
        assertEquals(adapter.getData().get(0), held.get("commentImg1").getAsString());
    }

    @Test
    public void anEmptyFeedbackIsRefusedBeforeAnyRequest() {
        signIn();
        FeedbackActivity feedback = open(FeedbackActivity.class);
        feedback.<EditText>findViewById(R.id.et_content).setText("  ");
        tap(feedback.findViewById(R.id.btn_keep));
        assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saves());
    }
}
