/*
 * Marks a scope annotation for dependency injection, named for activity lifetime.
 */
package com.vector.maguatifen.di.scope;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
