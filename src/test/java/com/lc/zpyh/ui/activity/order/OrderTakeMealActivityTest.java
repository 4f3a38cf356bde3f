package com.lc.zpyh.ui.activity.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.zpyh.ScreenTest;
import com.lc.zpyh.R;
import com.lc.zpyh.standin.server.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderTakeMealActivityTest extends ScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        serve("order-seed.json");
    }

    private static int stateOf(int orderId) {
        return held("orders", "orderId", orderId).get("orderState").getAsInt();
    }

    @Test
    public void theMealWaitingInTheCabinetIsTakenOnceForADoubleTap() {
        signIn();
        OrderTakeMealActivity takeMeal = open(OrderTakeMealActivity.class,
                new Intent().putExtra("cabinetryId", "51").putExtra("qrCodeType", "1"));
        RecyclerView waiting = takeMeal.findViewById(R.id.rv_shitang);
        idleUntil(() -> waiting.getAdapter() != null && waiting.getAdapter().getItemCount() == 1);

        View take = layOut(waiting).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sure);
        take.performClick();
        take.performClick();
        idleUntil(() -> stateOf(4) == 6);
        assertEquals(1, server.requests().stream().map(request -> request.path)
                .filter("app/orderSheet/confirmReceipt"::equals).count());
    }
}
