package app.sdk.hooks;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.dn;
import com.ironsource.adqualitysdk.sdk.events.ih;

import java.util.Collections;

/**
 * Tests a view through the bound evaluator.
 */
public final class ListItem implements ih {

    public cd_2 environment;
    public dn evaluator;

    public ListItem(cd_2 environment, dn evaluator) {
        this.environment = environment;
        this.evaluator = evaluator;
    }

    @Override
    public final boolean ﾒ(View view) {
        return evaluator.ｋ(cd_2.o(environment), environment,
                Collections.singletonList(view)).ｋ();
    }
}
