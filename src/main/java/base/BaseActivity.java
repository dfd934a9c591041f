/*
 * An empty activity class that adds nothing to BaseScreen.
 */
package base;

public class BaseActivity extends BaseScreen {
}
