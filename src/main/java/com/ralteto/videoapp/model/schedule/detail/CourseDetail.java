/*
 * Models a course with a name, a code and a list of sessions. Each Session stores a title,
 * location, teacher, remark, start, end and creation times as longs, and status, period and
 * weekday as ints, plus two untyped fields. Values are stored as given; no times are converted and
 * no ranges are checked.
 */
package com.ralteto.videoapp.model.schedule.detail;

import java.util.List;

public class CourseDetail {

    private String courseName;

    private List<Session> items;

    private String courseCode;

    public String getCourseName() {
        return courseName;
    }

    /**
     * Returns the stored list itself, which is null when setItems was never called.
     */
    public List<Session> getItems() {
        return items;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setItems(List<Session> items) {
        this.items = items;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public static class Session {
        private String title;
        /**
         * Declared as Object, so callers must check the runtime type before casting this or
         * extraNote.
         */
        private Object extra;
        private String location;
        /**
         * startTime, endTime and createTime are plain longs with no unit or zone applied here, and
         * they read as 0 when unset. Nothing checks that endTime follows startTime.
         */
        private long startTime;
        private Object extraNote;
        private long endTime;
        private String teacher;
        /**
         * status, period and weekday are bare ints; any value is accepted.
         */
        private int status;
        private long createTime;
        private int period;
        private String remark;
        private int weekday;

        public String getLocation() {
            return location;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getExtra() {
            return extra;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getTitle() {
            return title;
        }

        public String getTeacher() {
            return teacher;
        }

        public int getStatus() {
            return status;
        }

        public int getPeriod() {
            return period;
        }

        public int getWeekday() {
            return weekday;
        }

        public Object getExtraNote() {
            return extraNote;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setWeekday(int weekday) {
            this.weekday = weekday;
        }

        public void setExtraNote(Object extraNote) {
            this.extraNote = extraNote;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
