/*
 * Maps a parking record reply: a code and message, then data.items as a list of entries, each with
 * carno, parktitle, intime and parking_time, all as strings. Its shape matches OpenDoorListBean,
 * so an entry is read as getData().getItems().get(i).
 */
package com.company.smartcity.module.smart.bean;

import java.util.List;

public class StopCarRecordBean {

    private String return_code;
    private String return_msg;
    private DataBean data;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The list is null when the reply omits items and empty when it sends an empty array, so
         * code that iterates it has to handle both cases.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String carno;
            private String parktitle;
            /**
             * intime and parking_time are both raw strings. Nothing here parses either one or
             * derives one from the other, so they are only as consistent as the reply makes them.
             */
            private String intime;
            private String parking_time;

            public String getCarno() {
                return carno;
            }

            public void setCarno(String carno) {
                this.carno = carno;
            }

            public String getParktitle() {
                return parktitle;
            }

            public void setParktitle(String parktitle) {
                this.parktitle = parktitle;
            }

            public String getIntime() {
                return intime;
            }

            public void setIntime(String intime) {
                this.intime = intime;
            }

            public String getParking_time() {
                return parking_time;
            }

            public void setParking_time(String parking_time) {
                this.parking_time = parking_time;
            }
        }
    }
}
