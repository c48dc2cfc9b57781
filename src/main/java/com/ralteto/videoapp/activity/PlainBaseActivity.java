/*
 * Empty subclass of BaseActivity that adds no members or overrides.
 */
package com.ralteto.videoapp.activity;

public class PlainBaseActivity extends BaseActivity {
}
