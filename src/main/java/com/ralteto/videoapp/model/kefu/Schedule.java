/*
 * Models a schedule response: a date, a title, a list of lessons and a code and message. Each
 * Lesson holds a list of Slot entries plus a course name, period, teacher, room and weekday, and
 * each Slot holds a start time, index, title, address, note, status and timestamp. Some accessors
 * read a field other than the one their name suggests, as described at each of them.
 */
package com.ralteto.videoapp.model.kefu;

import java.util.List;

public class Schedule {

    private String date;

    private String title;

    private List<Lesson> items;

    /**
     * code and msg have getters but no setters, so they stay null unless something writes the
     * fields directly.
     */
    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The list arrives under items.
     */
    public List<Lesson> getData() {
        // Returns the same list reference as getItems, so a change made through one is seen
        // through the other.
        return items;
    }

    public String getDate() {
        return date;
    }

    public List<Lesson> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(List<Lesson> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Lesson {

        /**
         * This field named courseName holds the list of Slot entries, and getSlots and setSlots
         * are its accessors.
         */
        private List<Slot> courseName;

        /**
         * This field named slots holds a String, and getCourseName and setCourseName are its
         * accessors.
         */
        private String slots;
        private int period;
        private String teacher;
        private String room;
        private int weekday;

        /**
         * Reads the courseName field. A mapper that works on fields sees the list under the key
         * courseName, while one that uses accessors sees it under slots.
         */
        public List<Slot> getSlots() {
            return courseName;
        }

        /**
         * Reads the slots field, so the text set by setCourseName comes back here.
         */
        public String getCourseName() {
            return slots;
        }

        public int getPeriod() {
            return period;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getRoom() {
            return room;
        }

        public int getWeekday() {
            return weekday;
        }

        /**
         * Writes the courseName field.
         */
        public void setSlots(List<Slot> type) {
            this.courseName = type;
        }

        /**
         * Writes the slots field.
         */
        public void setCourseName(String courseName) {
            this.slots = courseName;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }

        /**
         * One entry in a lesson; startTime is text and timestamp is a separate long, and neither
         * is derived from the other.
         */
        public static class Slot {

            private String startTime;
            private int index;
            private String title;

            private String address;
            private String note;
            private int status;
            private long timestamp;

            public String getStartTime() {
                return startTime;
            }

            /**
             * The question is the text the list shows, startTime; its answer is kept in note.
             */
            public String getQuestion() {
                return startTime;
            }

            /**
             * Returns note, the same value as getNote, so setNote changes both.
             */
            public String getAnswer() {
                return note;
            }

            public int getIndex() {
                return index;
            }

            public String getTitle() {
                return title;
            }

            public String getAddress() {
                return address;
            }

            public String getNote() {
                return note;
            }

            public int getStatus() {
                return status;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
