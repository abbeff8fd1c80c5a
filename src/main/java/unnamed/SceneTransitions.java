/*
 * Runs view transitions on a scene root in two phases. First, beginTransition or changeScene
 * pauses any transitions already running on the root, captures start values into a clone of the
 * transition and marks the root pending. Then a SceneRootListener, on the next pre-draw, captures
 * end values, pairs start and end values view by view, cancels conflicting animators in the same
 * window and runs the new animators. Two pieces of state are shared: a static list of pending
 * roots, which blocks a second transition on a root until its pre-draw fires, and a per-thread,
 * weakly held map from each root to its running transitions. If the root is detached before its
 * pre-draw, the pending mark is dropped and the paused transitions are resumed.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import genesis.nebula.R;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class SceneTransitions {
    /**
     * Used by beginTransition when no transition is passed. This class only clones it and never
     * runs the shared instance directly.
     */
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    /**
     * Per-thread map from each scene root to its running transitions. It is held through a
     * WeakReference, so it can be collected and is then recreated empty by getRunningTransitions.
     */
    public static final ThreadLocal<WeakReference<ArrayMapCompat<ViewGroup, ArrayList<Transition>>>> sceneTransitionCache = new ThreadLocal<>();
    /**
     * Roots whose transition has begun but whose pre-draw has not yet run. While a root is in this
     * list, beginTransition and changeScene ignore new requests for it.
     */
    public static final ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<>();

    /**
     * Registered for both pre-draw and attach-state events, so it handles the first of two
     * outcomes: the next frame, or the root leaving the window.
     */
    public static final class SceneRootListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public final Transition transition;
        public final ViewGroup sceneRoot;

        public SceneRootListener(ViewGroup sceneRoot, Transition transition) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        /**
         * Attaching needs no action; only a detach that comes before the pre-draw has to be
         * handled.
         */
        @Override
        public final void onViewAttachedToWindow(View view) {
        }

        @Override
        public final void onViewDetachedFromWindow(View view) {
            // Detached before drawing: unregister both callbacks, drop the pending mark so a later
            // transition can begin, resume the transitions that runTransition paused, and clear
            // the clone's captured values.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            SceneTransitions.pendingSceneRoots.remove(this.sceneRoot);
            ArrayList transitions = (ArrayList) SceneTransitions.getRunningTransitions().getOrDefault(this.sceneRoot, null);
            if (transitions != null && transitions.size() > 0) {
                Iterator iter = transitions.iterator();
                while (iter.hasNext()) {
                    ((Transition) iter.next()).resume(this.sceneRoot);
                }
            }
            this.transition.clearValues(true);
        }

        @Override
        public final boolean onPreDraw() {
            // Both registrations are removed first, so this runs once per begin. If the root is no
            // longer pending, drawing goes ahead without a transition.
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
            if (!SceneTransitions.pendingSceneRoots.remove(this.sceneRoot)) {
                return true;
            }
            final ArrayMapCompat runningTransitions = SceneTransitions.getRunningTransitions();
            final ViewGroup sceneRoot = this.sceneRoot;
            ArrayList currentTransitions = (ArrayList) runningTransitions.getOrDefault(sceneRoot, null);
            ArrayList previousRunningTransitions;
            // previousRunningTransitions is a snapshot taken before this transition is added, so
            // the loop below resumes only the transitions paused earlier, never this one.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList();
                runningTransitions.put(sceneRoot, currentTransitions);
                previousRunningTransitions = null;
            } else if (currentTransitions.size() > 0) {
                previousRunningTransitions = new ArrayList(currentTransitions);
            } else {
                previousRunningTransitions = null;
            }
            final Transition transition = this.transition;
            currentTransitions.add(transition);
            // When the transition ends, the listener removes it from the root's running list and
            // unregisters itself, so the list holds only unfinished transitions.
            final TransitionListenerAdapter transitionListener = new TransitionListenerAdapter() {
                @Override
                public final void onTransitionEnd(@NonNull Transition transition) {
                    ((ArrayList) runningTransitions.getOrDefault(sceneRoot, null)).remove(transition);
                    transition.removeListener(this);
                }
            };
            transition.addListener(transitionListener);
            // false captures end values; the start values were captured with true in
            // runTransition, before the layout change.
            transition.captureValues(sceneRoot, false);
            // The transitions paused in runTransition are resumed only after the end values are
            // taken.
            if (previousRunningTransitions != null) {
                Iterator iter = previousRunningTransitions.iterator();
                while (iter.hasNext()) {
                    ((Transition) iter.next()).resume(sceneRoot);
                }
            }
            // Fresh lists are created so pairs from an earlier run of this transition are not
            // mixed in. Index i of the two lists always forms one start/end pair.
            transition.startValuesList = new ArrayList();
            transition.endValuesList = new ArrayList();
            final TransitionValuesMaps startValues = transition.startValues;
            final TransitionValuesMaps endValues = transition.endValues;
            // Working copies of the captured view maps. Matched entries are removed from them, so
            // what remains at the end are the unmatched views.
            final ChatArrayMap unmatchedStartValues = new ArrayMapCompat((ArrayMapCompat) startValues.viewValues);
            final ChatArrayMap unmatchedEndValues = new ArrayMapCompat((ArrayMapCompat) endValues.viewValues);
            // Strategies run in matchOrder sequence, and unknown codes are ignored. A value
            // consumed by an earlier strategy is gone from the working copies, so each view is
            // paired at most once.
            for (int i = 0; i < transition.matchOrder.length; i++) {
                int matchType = transition.matchOrder[i];
                switch (matchType) {
                    // The loop walks backwards because removeAt(j) shifts the later entries, and
                    // walking down visits every index exactly once.
                    case 1: {
                        // Match by view instance
                        for (int j = unmatchedStartValues.size - 1; j >= 0; j--) {
                            View view = (View) unmatchedStartValues.keyAt(j);
                            if (view != null && transition.isValidTarget(view)) {
                                TransitionValues end = (TransitionValues) unmatchedEndValues.remove(view);
                                if (end != null && transition.isValidTarget(end.view)) {
                                    transition.startValuesList.add((TransitionValues) unmatchedStartValues.removeAt(j));
                                    transition.endValuesList.add(end);
                                }
                            }
                        }
                        break;
                    }
                    // Name, id and item-id matching all work the same way: look up the end view
                    // under the same key, then pair the two only if both values are still in the
                    // working copies.
                    case 2: {
                        // Match by name
                        ChatArrayMap startNameValues = (ArrayMapCompat) startValues.nameValues;
                        ChatArrayMap endNameValues = (ArrayMapCompat) endValues.nameValues;
                        int startNameCount = startNameValues.size;
                        for (int nameIndex = 0; nameIndex < startNameCount; nameIndex++) {
                            View startView = (View) startNameValues.valueAt(nameIndex);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endNameValues.getOrDefault(startNameValues.keyAt(nameIndex), null);
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValue = (TransitionValues) unmatchedStartValues.getOrDefault(startView, null);
                                    TransitionValues endValue = (TransitionValues) unmatchedEndValues.getOrDefault(endView, null);
                                    if (startValue != null && endValue != null) {
                                        transition.startValuesList.add(startValue);
                                        transition.endValuesList.add(endValue);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        // Match by view id
                        SparseArray startIdValues = (SparseArray) startValues.idValues;
                        SparseArray endIdValues = (SparseArray) endValues.idValues;
                        int startIdCount = startIdValues.size();
                        for (int idIndex = 0; idIndex < startIdCount; idIndex++) {
                            View startView = (View) startIdValues.valueAt(idIndex);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endIdValues.get(startIdValues.keyAt(idIndex));
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValue = (TransitionValues) unmatchedStartValues.getOrDefault(startView, null);
                                    TransitionValues endValue = (TransitionValues) unmatchedEndValues.getOrDefault(endView, null);
                                    if (startValue != null && endValue != null) {
                                        transition.startValuesList.add(startValue);
                                        transition.endValuesList.add(endValue);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 4: {
                        // Match by item id
                        LongKeyArray startItemIdValues = (LongKeyArray) startValues.itemIdValues;
                        LongKeyArray endItemIdValues = (LongKeyArray) endValues.itemIdValues;
                        int startItemIdCount = startItemIdValues.size();
                        for (int itemIdIndex = 0; itemIdIndex < startItemIdCount; itemIdIndex++) {
                            View startView = (View) startItemIdValues.valueAt(itemIdIndex);
                            if (startView != null && transition.isValidTarget(startView)) {
                                View endView = (View) endItemIdValues.get(startItemIdValues.keyAt(itemIdIndex), null);
                                if (endView != null && transition.isValidTarget(endView)) {
                                    TransitionValues startValue = (TransitionValues) unmatchedStartValues.getOrDefault(startView, null);
                                    TransitionValues endValue = (TransitionValues) unmatchedEndValues.getOrDefault(endView, null);
                                    if (startValue != null && endValue != null) {
                                        transition.startValuesList.add(startValue);
                                        transition.endValuesList.add(endValue);
                                        unmatchedStartValues.remove(startView);
                                        unmatchedEndValues.remove(endView);
                                    }
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Start values left without a partner are paired with null ends, and leftover end
            // values are paired with null starts. Example: start {A, B}, end {B, C}, matchOrder
            // [1] gives starts [B, A, null] and ends [B, null, C].
            for (int k = 0; k < unmatchedStartValues.size; k++) {
                TransitionValues leftoverStart = (TransitionValues) unmatchedStartValues.valueAt(k);
                if (transition.isValidTarget(leftoverStart.view)) {
                    transition.startValuesList.add(leftoverStart);
                    transition.endValuesList.add(null);
                }
            }
            for (int l = 0; l < unmatchedEndValues.size; l++) {
                TransitionValues leftoverEnd = (TransitionValues) unmatchedEndValues.valueAt(l);
                if (transition.isValidTarget(leftoverEnd.view)) {
                    transition.endValuesList.add(leftoverEnd);
                    transition.startValuesList.add(null);
                }
            }
            // Next, this checks animators already running from any transition, so that animations
            // of the same views can be stopped before new ones are created.
            ChatArrayMap runningAnimators = Transition.getRunningAnimators();
            int numOldAnims = runningAnimators.size;
            AnimatorMap animatorMap = AnimatorRegistry.animators;
            WindowId windowId = sceneRoot.getWindowId();
            // The loop walks backwards because entries may be removed while it runs.
            for (int i2 = numOldAnims - 1; i2 >= 0; i2--) {
                Animator oldAnim = (Animator) runningAnimators.keyAt(i2);
                if (oldAnim != null) {
                    Transition.AnimationInfo oldInfo = (Transition.AnimationInfo) runningAnimators.getOrDefault(oldAnim, null);
                    if (!(oldInfo == null || oldInfo.view == null)) {
                        WindowIdHolder oldWindowId = oldInfo.windowId;
                        // Only animators recorded for the same window are considered; a window id
                        // that is not a WindowIdImpl is skipped.
                        if (oldWindowId instanceof WindowIdImpl && ((WindowIdImpl) oldWindowId).windowId.equals(windowId)) {
                            TransitionValues oldValues = transition.getTransitionValues(oldInfo.view, true);
                            TransitionValues matchedValues = transition.getMatchedTransitionValues(oldInfo.view, true);
                            // If neither the captured nor the matched lookup finds values for the
                            // view, the end values recorded for it directly are used.
                            if (oldValues == null && matchedValues == null) {
                                matchedValues = (TransitionValues) ((ArrayMapCompat) transition.endValues.viewValues).getOrDefault(oldInfo.view, null);
                            }
                            // An old animator is affected only if the view has values in this
                            // transition and the old transition reports a change as required
                            // between its recorded values and the new ones.
                            if (!(oldValues == null && matchedValues == null)
                                    && oldInfo.transition.isTransitionRequired(oldInfo.values, matchedValues)) {
                                // An animator that has not started is only dropped from the map,
                                // while a started or running one is cancelled.
                                if (!oldAnim.isRunning() && !oldAnim.isStarted()) {
                                    runningAnimators.remove(oldAnim);
                                } else {
                                    oldAnim.cancel();
                                }
                            }
                        }
                    }
                }
            }
            // createAnimators receives both the full value maps and the paired lists; runAnimators
            // then starts the result.
            transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
            transition.runAnimators();
            return true;
        }
    }

    /**
     * Captures start values now and defers the animation to the next pre-draw. The caller's layout
     * changes made before that frame become the end state.
     */
    public static void beginTransition(@NonNull ViewGroup sceneRoot, @Nullable Transition transition) {
        // A root that already has a pending transition is left alone.
        if (!pendingSceneRoots.contains(sceneRoot)) {
            WeakHashMap<View, PropertyAnimatorWrapper> propertyAnimators = InsetsHelper.propertyAnimators;
            // A root that is not laid out yet gets no transition and is not marked pending.
            if (InsetsHelper.laidOutChecker.isLaidOut(sceneRoot)) {
                pendingSceneRoots.add(sceneRoot);
                if (transition == null) {
                    transition = defaultTransition;
                }
                // Capturing into a clone keeps the caller's instance, or the shared default, free
                // of per-run state.
                final Transition transitionClone = transition.clone();
                runTransition(sceneRoot, transitionClone);
                // Clearing the current-scene tag means a later changeScene on this root finds no
                // previous scene.
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (transitionClone != null) {
                    // Whichever of pre-draw or detach fires first removes both registrations.
                    SceneRootListener sceneRootListener = new SceneRootListener(sceneRoot, transitionClone);
                    sceneRoot.addOnAttachStateChangeListener(sceneRootListener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneRootListener);
                }
            }
        }
    }

    /**
     * Pauses every transition already running on the root, then captures start values for the new
     * one. The paused transitions are resumed by SceneRootListener at pre-draw or on detach.
     */
    public static void runTransition(ViewGroup sceneRoot, final Transition transition) {
        ArrayList runningTransitions = (ArrayList) getRunningTransitions().getOrDefault(sceneRoot, null);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            Iterator iter = runningTransitions.iterator();
            while (iter.hasNext()) {
                ((Transition) iter.next()).pause(sceneRoot);
            }
        }
        if (transition != null) {
            transition.captureValues(sceneRoot, true);
        }
        Scene previousScene = (Scene) sceneRoot.getTag(R.id.transition_current_scene);
        if (previousScene != null) {
            Scene currentScene = (Scene) previousScene.container.getTag(R.id.transition_current_scene);
        }
    }

    /**
     * Returns this thread's map, or creates and caches a new empty one if none exists or the old
     * one was collected. Entries from a collected map are lost, so a root's list can then be
     * missing.
     */
    public static ArrayMapCompat<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        ArrayMapCompat<ViewGroup, ArrayList<Transition>> transitions;
        WeakReference<ArrayMapCompat<ViewGroup, ArrayList<Transition>>> ref = sceneTransitionCache.get();
        if (ref != null) {
            transitions = ref.get();
            if (transitions != null) {
                return transitions;
            }
        }
        transitions = new ArrayMapCompat<>();
        sceneTransitionCache.set(new WeakReference<>(transitions));
        return transitions;
    }

    /**
     * Replaces the root's children with the scene's layout and tags the root with the scene.
     * Without a transition this happens at once; with one, start values are captured before the
     * swap and the pre-draw listener animates to the new layout.
     */
    public static void changeScene(@NonNull Scene scene, @Nullable TransitionTemplate transition) {
        ViewGroup sceneRoot = scene.container;
        // Requests for a root with a pending transition are ignored, including the plain swap
        // without a transition.
        if (!pendingSceneRoots.contains(sceneRoot)) {
            Scene previousScene = (Scene) sceneRoot.getTag(R.id.transition_current_scene);
            ViewGroup currentView = scene.container;
            View sceneLayout = scene.layout;
            // Without a transition, the layout is installed and tagged right away and the root is
            // never marked pending.
            if (transition == null) {
                if (previousScene != null) {
                    Scene currentScene = (Scene) previousScene.container.getTag(R.id.transition_current_scene);
                }
                // A scene without a layout keeps the root's current children and only updates the
                // tag.
                if (sceneLayout != null) {
                    currentView.removeAllViews();
                    currentView.addView(sceneLayout);
                }
                currentView.setTag(R.id.transition_current_scene, scene);
                return;
            }
            // Marking the root pending before the swap blocks other transitions on it until the
            // pre-draw runs.
            pendingSceneRoots.add(sceneRoot);
            Transition transitionClone = transition.clone();
            runTransition(sceneRoot, transitionClone);
            // The swap comes after runTransition has captured the start values, so the pre-draw
            // sees the new layout as the end state.
            if (sceneLayout != null) {
                currentView.removeAllViews();
                currentView.addView(sceneLayout);
            }
            currentView.setTag(R.id.transition_current_scene, scene);
            if (transitionClone != null) {
                SceneRootListener sceneRootListener = new SceneRootListener(sceneRoot, transitionClone);
                sceneRoot.addOnAttachStateChangeListener(sceneRootListener);
                sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneRootListener);
            }
        }
    }
}
