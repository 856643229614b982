package com.brineto.vedioshop.activity.controller;

import com.brineto.vedioshop.base.BaseViewModel;

/**
 * View model of the fans list (activity_fans); its binding closes the page through finishPage.
 */
public class ControllerHandler extends BaseViewModel {
}
