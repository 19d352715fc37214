/*
 * Stand-in for the native request library EbxJNIClient (the library and its server can't be had).
 * It implements the five native methods of com.galravo.xmlconnect.XMLConnect: SetInput keeps the
 * input variables, Request(id) answers with one result {id, "<id><var>value</var>...</id>"} made
 * from them (an empty id is an error) and sets the Java field resultCount_, GetResult hands the
 * results out as String[2] {name, value} until none is left (then null). Built by stubs/native/build.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { char *name; char *value; } Pair;
typedef struct { Pair *inputs; int ninputs; Pair *results; int nresults; int next; } Client;

static Client *client(JNIEnv *env, jobject self)
{
	jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "cppObject_", "J");
	return (Client *) (intptr_t) (*env)->GetLongField(env, self, f);
}

static char *copy(JNIEnv *env, jstring s)
{
	const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
	char *c = strdup(chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return c;
}

static void clear(Pair **pairs, int *n)
{
	for (int i = 0; i < *n; i++) { free((*pairs)[i].name); free((*pairs)[i].value); }
	free(*pairs);
	*pairs = NULL;
	*n = 0;
}

/* appends s to the buffer *xml, escaping & < > when escape is set */
static void append(char **xml, size_t *len, const char *s, int escape)
{
	*xml = realloc(*xml, *len + 5 * strlen(s) + 1);
	for (; *s; s++) {
		const char *e = !escape ? NULL : *s == '&' ? "&amp;" : *s == '<' ? "&lt;" : *s == '>' ? "&gt;" : NULL;
		if (e) { strcpy(*xml + *len, e); *len += strlen(e); } else (*xml)[(*len)++] = *s;
	}
	(*xml)[*len] = 0;
}

JNIEXPORT jlong JNICALL Java_com_galravo_xmlconnect_XMLConnect_NewObject(JNIEnv *env, jobject self)
{
	return (jlong) (intptr_t) calloc(1, sizeof(Client));
}

JNIEXPORT jboolean JNICALL Java_com_galravo_xmlconnect_XMLConnect_SetInput(JNIEnv *env, jobject self, jstring var, jstring value)
{
	Client *c = client(env, self);
	if (c == NULL || var == NULL || value == NULL || (*env)->GetStringLength(env, var) == 0)
		return JNI_FALSE;
	c->inputs = realloc(c->inputs, (c->ninputs + 1) * sizeof(Pair));
	c->inputs[c->ninputs].name = copy(env, var);
	c->inputs[c->ninputs].value = copy(env, value);
	c->ninputs++;
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_galravo_xmlconnect_XMLConnect_Request(JNIEnv *env, jobject self, jstring request)
{
	Client *c = client(env, self);
	if (c == NULL || request == NULL || (*env)->GetStringLength(env, request) == 0)
		return JNI_FALSE;
	char *id = copy(env, request), *xml = NULL;
	size_t len = 0;
	append(&xml, &len, "<", 0); append(&xml, &len, id, 0); append(&xml, &len, ">", 0);
	for (int i = 0; i < c->ninputs; i++) {
		append(&xml, &len, "<", 0); append(&xml, &len, c->inputs[i].name, 0); append(&xml, &len, ">", 0);
		append(&xml, &len, c->inputs[i].value, 1);
		append(&xml, &len, "</", 0); append(&xml, &len, c->inputs[i].name, 0); append(&xml, &len, ">", 0);
	}
	append(&xml, &len, "</", 0); append(&xml, &len, id, 0); append(&xml, &len, ">", 0);
	clear(&c->inputs, &c->ninputs);
	clear(&c->results, &c->nresults);
	c->results = malloc(sizeof(Pair));
	c->results[0].name = id;
	c->results[0].value = xml;
	c->nresults = 1;
	c->next = 0;
	jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "resultCount_", "J");
	(*env)->SetLongField(env, self, f, c->nresults);
	return JNI_TRUE;
}

JNIEXPORT jobjectArray JNICALL Java_com_galravo_xmlconnect_XMLConnect_GetResult(JNIEnv *env, jobject self)
{
	Client *c = client(env, self);
	if (c == NULL || c->next >= c->nresults)
		return NULL;
	Pair *r = &c->results[c->next++];
	jobjectArray result = (*env)->NewObjectArray(env, 2, (*env)->FindClass(env, "java/lang/String"), NULL);
	(*env)->SetObjectArrayElement(env, result, 0, (*env)->NewStringUTF(env, r->name));
	(*env)->SetObjectArrayElement(env, result, 1, (*env)->NewStringUTF(env, r->value));
	return result;
}

JNIEXPORT void JNICALL Java_com_galravo_xmlconnect_XMLConnect_Destroy(JNIEnv *env, jobject self)
{
	Client *c = client(env, self);
	if (c == NULL)
		return;
	clear(&c->inputs, &c->ninputs);
	clear(&c->results, &c->nresults);
	free(c);
	jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "cppObject_", "J");
	(*env)->SetLongField(env, self, f, 0);
}
