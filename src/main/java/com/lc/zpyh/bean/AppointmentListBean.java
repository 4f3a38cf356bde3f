package com.lc.zpyh.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lc.zpyh.BR;

import java.util.List;

/**
 * Delivery dates a merchant accepts appointments for, each with its time slots; shown by
 * AppointmentDialog.
 */
public class AppointmentListBean {

    private List<DeliveryTimeDTO> deliveryTime;

    public List<DeliveryTimeDTO> getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * One date. Observable, so its row redraws when selected changes.
     */
    public static class DeliveryTimeDTO extends BaseObservable {

        private String value;//date text shown in the list
        private boolean selected;//set by the app
        private List<ChoicesDTO> choices;

        public String getValue() {
            return value;
        }

        @Bindable
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyPropertyChanged(BR.selected);
        }

        public List<ChoicesDTO> getChoices() {
            return choices;
        }

        /**
         * One time slot of the date. Observable, so its row redraws when selected changes.
         */
        public static class ChoicesDTO extends BaseObservable {

            private String value;//time text shown in the list
            private boolean selected;//set by the app

            public String getValue() {
                return value;
            }

            @Bindable
            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
                notifyPropertyChanged(BR.selected);
            }
        }
    }
}
