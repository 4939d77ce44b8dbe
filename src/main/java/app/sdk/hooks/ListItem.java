/*
 * Answers a view test by running the bound evaluator with the environment's Environment2.o value,
 * the environment and the view.
 */
package app.sdk.hooks;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.Binding;
import com.ironsource.adqualitysdk.sdk.events.ih;

import java.util.Collections;

/**
 * Tests a view through the bound evaluator.
 */
public final class ListItem implements ih {

    public Environment2 environment;
    public Binding evaluator;

    public ListItem(Environment2 environment, Binding evaluator) {
        this.environment = environment;
        this.evaluator = evaluator;
    }

    @Override
    public final boolean ﾒ(View view) {
        // The view is wrapped as a one-element argument list, and the answer is isTrue of the
        // evaluator's result.
        return evaluator.apply(Environment2.o(environment), environment,
                Collections.singletonList(view)).isTrue();
    }
}
