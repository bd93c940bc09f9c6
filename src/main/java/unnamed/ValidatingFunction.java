/*
 * Guava Function, shared through one instance, that casts its input to ContentItem, passes it to
 * the validator and returns the same object.
 */
package unnamed;

import com.google.common.base.Function;

public final class ValidatingFunction
        implements Function
{
    @Override
    public final Object apply(Object input) {
        ContentItem item = (ContentItem) input;
        ContentItemValidator.validate(item);
        return item;
    }
    /**
     * instance
     */
    public static final ValidatingFunction INSTANCE = new ValidatingFunction();

    private ValidatingFunction(){}

}
