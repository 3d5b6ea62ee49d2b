/*
 * Empty screen that adds nothing to AppCompatActivity.
 */
package com.dalvifen.touping;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
