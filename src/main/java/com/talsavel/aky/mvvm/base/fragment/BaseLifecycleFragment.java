/*
 * Makes the fragment an RxLifecycle provider by pushing each FragmentEvent into a BehaviorSubject.
 * CREATE, START, RESUME, PAUSE and STOP come from an androidx lifecycle observer added in the
 * constructor. ATTACH, CREATE_VIEW, DESTROY_VIEW, DETACH and DESTROY come from the fragment's own
 * callbacks. Subscribers compose the transformers so that their streams complete when a given or
 * matching event arrives.
 */
package com.talsavel.aky.mvvm.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public abstract class BaseLifecycleFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    /**
     * Holds the latest event, so a new subscriber learns the current state at once.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    private DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            lifecycleSubject.onNext(FragmentEvent.CREATE);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            lifecycleSubject.onNext(FragmentEvent.DESTROY);

            // The observer removes itself after delivering DESTROY, once the lifecycle is over.
            getLifecycle().removeObserver(lifecycleObserver);
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            lifecycleSubject.onNext(FragmentEvent.PAUSE);
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            lifecycleSubject.onNext(FragmentEvent.RESUME);
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            lifecycleSubject.onNext(FragmentEvent.START);
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            lifecycleSubject.onNext(FragmentEvent.STOP);
        }
    };


    public BaseLifecycleFragment() {
        // Registered in the constructor so the observer is in place before the first CREATE event.
        getLifecycle().addObserver(lifecycleObserver);
    }


    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide() returns a read-only view, so outside code cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Streams composed with this complete when the given event is emitted; for example,
        // BaseFragment passes DESTROY to the view model.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid pairs the event current at subscription with its opposite; for
        // example, subscribing after RESUME ends the stream at PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

}
