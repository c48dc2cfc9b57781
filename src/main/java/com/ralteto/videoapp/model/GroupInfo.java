/*
 * Mutable holder for a titled group whose children are ChildItem entries, each a name with a list
 * of string tags. Lists are stored and returned by reference, so changes a caller makes to a
 * returned list show up in the model. Both children and tags are null until set.
 */
package com.ralteto.videoapp.model;

import java.util.ArrayList;

public class GroupInfo {
    private String title;

    private ArrayList<ChildItem> children;

    /**
     * Static, so child items can be created and filled without any GroupInfo instance.
     */
    public static class ChildItem {
        private String name;
        private ArrayList<String> tags;

        public ArrayList<String> getTags() {
            return tags;
        }

        public String getName() {
            return name;
        }

        public void setTags(ArrayList<String> tags) {
            this.tags = tags;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public ArrayList<ChildItem> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    public void setChildren(ArrayList<ChildItem> children) {
        this.children = children;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
