package com.peldelor.geetionlib.vender.handler.parser;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Turns request and response bodies into objects; the default reads and writes JSON with Gson.
 */
public interface Parser {

    Parser DEFAULT = GsonConverterFactory::create;

    Converter.Factory converterFactory();
}
