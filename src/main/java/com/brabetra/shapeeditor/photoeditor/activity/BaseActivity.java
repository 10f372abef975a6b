package com.brabetra.shapeeditor.photoeditor.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The photo editor's screens build on this.
 */
public class BaseActivity extends AppCompatActivity {
}
