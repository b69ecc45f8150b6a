/*
 * Builds ViewModels by reflection, passing one string tag to a public constructor that takes a
 * single String. getInstance keeps one shared factory and overwrites its tag on every call. create
 * therefore uses whatever tag was set by the most recent getInstance or setTag. A ViewModel class
 * without that constructor makes create throw a RuntimeException.
 */
package com.ixlevex.base.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

/**
 * ViewModel工厂，通过带String参数的构造方法创建ViewModel
 */
public class ModelFactory implements ViewModelProvider.Factory {

    private String tag;
    private static ModelFactory sInstance;

    /**
     * The factory is created once and then reused. For example, getInstance("A") followed by
     * getInstance("B") returns the same object, now holding "B", so a model created after the
     * second call is built with "B".
     */
    public static ModelFactory getInstance(String tag){
        if(sInstance == null){
            sInstance = new ModelFactory(tag);
        }else{
            sInstance.setTag(tag);
        }
        return sInstance;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    private ModelFactory(String tag) {
        this.tag = tag;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
          // The model class needs a public constructor taking a single String. Any reflection
          // failure is printed and a RuntimeException is thrown.
          return modelClass.getConstructor(String.class).newInstance(tag);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Reached only after one of the reflection exceptions above has been printed, so a failed
        // lookup never returns null.
        throw new RuntimeException("Cannot create an instance of " + modelClass);
    }
}
