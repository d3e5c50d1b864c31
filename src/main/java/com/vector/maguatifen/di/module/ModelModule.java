/*
 * An empty Dagger module that declares no bindings, so installing it adds nothing to the graph.
 */
package com.vector.maguatifen.di.module;

@dagger.Module
public class ModelModule {
}
