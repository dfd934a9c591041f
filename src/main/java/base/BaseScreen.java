/*
 * An AppCompatActivity subclass with no members of its own.
 */
package base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseScreen extends AppCompatActivity {
}
