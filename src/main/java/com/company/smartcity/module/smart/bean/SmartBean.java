/*
 * Maps a summary reply whose data.items is one object holding a parkinglot string, an int field
 * rouge_parkinglot and a nested car object with a carlicense string. A caller reads it as
 * getData().getItems() and then getCar().getCarlicense(), so each level may be null if the reply
 * leaves that key out.
 */
package com.company.smartcity.module.smart.bean;

public class SmartBean {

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

        private ItemsBean items;

        public ItemsBean getItems() {
            return items;
        }

        public void setItems(ItemsBean items) {
            this.items = items;
        }

        public static class ItemsBean {

            private String parkinglot;
            /**
             * Unlike the other fields, this one is an int. Gson leaves it at 0 when the key is
             * absent, so a missing value and a real zero look the same.
             */
            private int rouge_parkinglot;
            /**
             * This nested object is null when the reply has no car key, so it has to be checked
             * before getCarlicense() is called on it.
             */
            private CarBean car;

            public String getParkinglot() {
                return parkinglot;
            }

            public void setParkinglot(String parkinglot) {
                this.parkinglot = parkinglot;
            }

            public int getRouge_parkinglot() {
                return rouge_parkinglot;
            }

            public void setRouge_parkinglot(int rouge_parkinglot) {
                this.rouge_parkinglot = rouge_parkinglot;
            }

            public CarBean getCar() {
                return car;
            }

            public void setCar(CarBean car) {
                this.car = car;
            }

            public static class CarBean {

                private String carlicense;

                public String getCarlicense() {
                    return carlicense;
                }

                public void setCarlicense(String carlicense) {
                    this.carlicense = carlicense;
                }
            }
        }
    }
}
