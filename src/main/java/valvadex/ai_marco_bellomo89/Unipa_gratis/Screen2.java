package valvadex.ai_marco_bellomo89.Unipa_gratis;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that Portale opens by name. Its content is not in this repository, so it is an empty
 * screen.
 */
public class Screen2 extends Form {
}
