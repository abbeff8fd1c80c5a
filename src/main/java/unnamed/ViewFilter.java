/*
 * Declares a single yes-or-no test on a View, plus empty nested filter classes that extend a
 * shared empty base; none of those nested classes implements matches or adds any member.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewFilter
{
    boolean matches(@NonNull final View view);
    
    final class ClickFilter extends ViewFilterBase
    {
    }
    
    final class PositionFilter extends ViewFilterBase
    {
    }
    
    final class SizeFilter extends ViewFilterBase
    {
    }
    
    final class StateFilter extends ViewFilterBase
    {
    }
    
    final class TagFilter extends ViewFilterBase
    {
    }
    
    final class TextFilter extends ViewFilterBase
    {
    }
    
    final class VisibilityFilter extends ViewFilterBase
    {
    }
    
    abstract static class ViewFilterBase
    {
    }
}
