/*
 * Wraps Observable so that each observer is registered under a name at most once, and lets callers
 * mark a change and notify all observers in a single call.
 */
package com.alsator.RedCrossPad;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class BleObservable extends Observable implements Serializable {
    private Map<String, Observer> observerMap = new HashMap<>();

    /**
     * A name already in use is ignored, even when it comes with a different observer.
     */
    public void addObserverForName(Observer o, String name) {
        if (observerMap.get(name) == null) {
            observerMap.put(name, o);
            addObserver(o);
        }
    }

    public void deleteObserverForName(Observer o, String name) {
        if (observerMap.get(name) != null) {
            observerMap.remove(name);
            deleteObserver(o);
        }
    }

    public void deleteAll() {
        observerMap.clear();
        deleteObservers();
    }

    public void setChange(Object arg) {
        setChanged();
        notifyObservers(arg);
    }
}
